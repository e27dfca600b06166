<#assign entry = bali[0]>
<#assign result = entry.annotation.validationResultClass>
package ${entry.class.getEnclosingElement()};

public class ${entry.class.simpleName}Validation {

    public static ${result} validate(${entry.annotation.validatedInterface} target) {
        ${result} result = new ${result}();
<#list entry.Validation![] as v>
        new ${v}(target).validate(result);
</#list>
        return result;
    }
}
