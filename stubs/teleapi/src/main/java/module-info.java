// Stand-in: module that talks to the remote client.
module talvalin.framework.teleapi {
    requires transitive talvalin.framework.ioc;

    exports talvalin.framework.teleapi;
}
