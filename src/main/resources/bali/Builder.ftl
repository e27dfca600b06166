<#assign entry = bali[0]>
<#assign c = entry.class>
<#assign packageBuilt = (entry.PackageBuilt![])?map(f -> f.simpleName?string)>
package ${c.getEnclosingElement()};

public class ${c.simpleName}Builder implements bali.GenericBuilder<${c.simpleName}> {

    private final ${c.simpleName} object = new ${c.simpleName}();
<#list c.getEnclosedElements() as f>
<#if f.getKind() == "FIELD" && !f.getModifiers()?seq_contains("static")>
<#if packageBuilt?seq_contains(f.simpleName)>

    private bali.GenericBuilder<${f.asType()}> ${f.simpleName}Builder;

    public ${c.simpleName}Builder ${f.simpleName}(bali.GenericBuilder<${f.asType()}> ${f.simpleName}Builder) {
        this.${f.simpleName}Builder = ${f.simpleName}Builder;
        return this;
    }
<#else>

    public ${c.simpleName}Builder ${f.simpleName}(${f.asType()} ${f.simpleName}) {
        this.object.${f.simpleName} = ${f.simpleName};
        return this;
    }
</#if>
</#if>
</#list>

    public ${c.simpleName} build() {
<#list packageBuilt as f>
        if (${f}Builder != null) {
            this.object.${f} = ${f}Builder.build();
        }
</#list>
<#list entry.Required![] as f>
        if (this.object.${f.simpleName} == null) {
            throw new IllegalStateException("${f.simpleName} is required");
        }
</#list>
        return this.object;
    }
}
