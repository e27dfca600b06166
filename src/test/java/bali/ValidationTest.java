/*
 * Tests validations and decorators for Cart: Taxed and Shipped name Cart directly, Rushed extends
 * Shipped, and TagCheck names Tag instead. The tests check which validations run for a Cart, how
 * the factory stacks every decorator's price change on the target, and that processing fails when
 * the factory interface has no create method.
 */
package bali;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import javax.tools.JavaCompiler;
import javax.tools.JavaFileObject;
import javax.tools.SimpleJavaFileObject;
import javax.tools.ToolProvider;

import org.junit.Test;

interface Item {
    int price();
}

interface ItemFactory {
    Item create(Item target);
}

class Findings extends ArrayList<String> {
}

@Validatable(validatedInterface = Item.class, validationResultClass = Findings.class)
class Cart implements Item {
    public int price() {
        return 1;
    }
}

@Validation(value = Cart.class, factoryInterface = ItemFactory.class)
class Taxed implements Item {
    final Item target;

    public Taxed(Item target) {
        this.target = target;
    }

    public int price() {
        return target.price() + 10;
    }

    /**
     * Each validation adds its own word, so the test can tell which ones ran.
     */
    public void validate(Findings findings) {
        findings.add("taxed");
    }
}

@Validation(value = Cart.class, factoryInterface = ItemFactory.class)
class Shipped implements Item {
    final Item target;

    public Shipped(Item target) {
        this.target = target;
    }

    public int price() {
        return target.price() + 100;
    }

    public void validate(Findings findings) {
        findings.add("shipped");
    }
}

// @Validation is inherited: this subclass is a validation and decorator of Cart too.
class Rushed extends Shipped {
    public Rushed(Item target) {
        super(target);
    }

    public int price() {
        // Adds 1000 on top of Shipped's 100, so a Rushed layer gives its target's price plus 1100.
        return super.price() + 1000;
    }

    public void validate(Findings findings) {
        findings.add("rushed");
    }
}

interface Tag {
}

interface TagFactory {
    Tag create(Tag target);
}

@Validation(value = Tag.class, factoryInterface = TagFactory.class)
class TagCheck implements Tag {
    /**
     * The target is ignored because TagCheck is only there as a validation of Tag rather than
     * Cart.
     */
    public TagCheck(Tag target) {
    }

    public void validate(Findings findings) {
        findings.add("tag");
    }
}

public class ValidationTest {

    @Test
    public void validatableRunsOnlyTheValidationsNamingItsClass() {
        Findings findings = CartValidation.validate(new Cart());
        // Sorting removes any dependence on the order the validations run in.
        Collections.sort(findings);
        // The word "tag" is absent because TagCheck names Tag, not Cart.
        assertEquals(Arrays.asList("rushed", "shipped", "taxed"), findings);
    }

    @Test
    public void factoryWrapsTheTargetInEveryDecorator() {
        // 1211 is Cart's 1 plus Taxed's 10, Shipped's 100 and Rushed's 1100, so each of the three
        // decorators wraps the cart once.
        assertEquals(1211, new ItemDecoratorFactoryImpl().create(new Cart()).price());
    }

    @Test
    public void factoryInterfaceWithoutCreateFailsCompilation() {
        JavaFileObject source = new SimpleJavaFileObject(URI.create("string:///x/Bad.java"), JavaFileObject.Kind.SOURCE) {
            @Override
            public CharSequence getCharContent(boolean ignoreEncodingErrors) {
                return "package x; @bali.Validation(value = Bad.class, factoryInterface = Runnable.class) class Bad {}";
            }
        };
        // The -proc:only option runs annotation processing only, with no compilation into class
        // files.
        JavaCompiler.CompilationTask task = ToolProvider.getSystemJavaCompiler().getTask(null, null, null,
                Arrays.asList("-proc:only"), null, Collections.singleton(source));
        // Only ValidationProcessor is registered, so any failure comes from its check of the
        // factory interface.
        task.setProcessors(Collections.singleton(new ValidationProcessor()));
        try {
            task.call();
            fail("compiled");
        } catch (RuntimeException e) {
            // Runnable has run but no create method; the compiler wraps the processor's exception,
            // so the message is read from the cause.
            assertEquals("no create() method", e.getCause().getMessage());
        }
    }
}
