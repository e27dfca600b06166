<#assign c = bali[0].class>
package ${c.getEnclosingElement()};

public class ${c.simpleName}Getters {

    private final ${c.simpleName} object;

    public ${c.simpleName}Getters(${c.simpleName} object) {
        this.object = object;
    }
<#list c.getEnclosedElements() as f>
<#if f.getKind() == "FIELD" && !f.getModifiers()?seq_contains("static")>

    public ${f.asType()} get${f.simpleName?cap_first}() {
        return object.${f.simpleName};
    }
</#if>
</#list>
}
