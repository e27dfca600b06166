<#assign c = bali[0].class>
package ${c.getEnclosingElement()};

public class ${c.simpleName}PostConstruct extends ${c.simpleName} {
<#list c.getEnclosedElements() as m>
<#if m.getKind() == "CONSTRUCTOR" && !m.getModifiers()?seq_contains("private")>

    public ${c.simpleName}PostConstruct(<#list m.getParameters() as p>${p.asType()} ${p.simpleName}<#sep>, </#list>) {
        super(<#list m.getParameters() as p>${p.simpleName}<#sep>, </#list>);
        postConstruct();
    }
</#if>
</#list>
}
