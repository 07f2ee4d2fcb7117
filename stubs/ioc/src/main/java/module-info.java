// Stand-in: IoC module.
module talvalin.framework.ioc {
    requires transitive javax.inject;

    exports talvalin.framework.assist;
    exports talvalin.framework.assist.codegen;
    exports talvalin.framework.ioc;
    exports talvalin.framework.ioc.ioclet;
}
