// Stand-in: mark on generated code.
package talvalin.framework.assist.codegen;

public @interface Genstamp {

    String generator();

    String timestamp();

    String hashId();

    String comments();
}
