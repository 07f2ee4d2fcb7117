/**
 * Declares the profile module, which needs java.compiler and javapoet only at compile time, passes
 * teleapi and config on to readers, and exports its internal package only to
 * talvalin.framework.ioc.
 */
module talvalin.framework.profile {
    // Compile
    requires static java.compiler;
    requires static com.squareup.javapoet;

    // Transitive
    requires transitive talvalin.framework.teleapi;
    requires transitive talvalin.framework.config;

    // Implementation
    requires slf4j.api;
    requires org.apache.commons.lang3;

    exports talvalin.framework.profile;
    exports talvalin.framework.profile.teleapi;
    exports talvalin.framework.profile.internal to talvalin.framework.ioc;
}
