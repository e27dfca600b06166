<#assign factory = bali[0].annotation.factoryInterface>
<#assign create = factory.getEnclosedElements()?filter(m -> m.simpleName == "create")?first>
<#assign target = create.getParameters()[0].asType()>
package ${target.asElement().getEnclosingElement()};

public class ${target.asElement().simpleName}DecoratorFactoryImpl implements ${factory} {

    public ${create.getReturnType()} create(${target} target) {
        return <#list bali as entry>new ${entry.class}(</#list>target<#list bali as entry>)</#list>;
    }
}
