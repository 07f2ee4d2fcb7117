/*
 * Offers the IoC catalog one factory per profile type, all drawing on a shared ProfileProducer
 * field. In setup, each factory looks up its dependencies by type key from the AdvancedIoc. In get
 * or create, it pulls those dependencies with the caller's message and passes them to the matching
 * producer method. Profile and Locale depend on ProfileKit, which comes from DefaultProfileKit,
 * which needs a ThreadScope and a DataPort. setup must run before get or create, because the
 * dependency fields stay null until then.
 */
package talvalin.framework.profile.internal;

import talvalin.framework.assist.LazySingleton;
import talvalin.framework.assist.codegen.Genstamp;
import talvalin.framework.ioc.ThreadScope;
import talvalin.framework.ioc.TypeKey;
import talvalin.framework.ioc.ioclet.AdvancedIoc;
import talvalin.framework.ioc.ioclet.Catalog;
import talvalin.framework.ioc.ioclet.DefaultProvider;
import talvalin.framework.ioc.ioclet.Factory;
import talvalin.framework.ioc.ioclet.Ioclet;
import talvalin.framework.ioc.ioclet.SingletonFactory;
import talvalin.framework.profile.DefaultProfileKit;
import talvalin.framework.profile.Profile;
import talvalin.framework.profile.ProfileConfig;
import talvalin.framework.profile.ProfileKit;
import talvalin.framework.profile.teleapi.ProfileTeleAssist;
import talvalin.framework.teleapi.DataPort;

import java.util.Locale;

@Genstamp(
        generator = "talvalin.framework.ioc.codegen.generator.IocletGenerator",
        timestamp = "2019-06-05T20:23:36.395Z",
        hashId = "10ae1c1b-bb8f-4632-a1fa-ff1dc262dd44",
        comments = "Producer: ClassElement{originElement=talvalin.framework.profile.internal.ProfileProducer}"
)
public final class ProfileIoclet implements Ioclet {

    /**
     * Every factory below calls producer.get() to reach the ProfileProducer, and create() is where
     * that instance is built, with a no-argument constructor.
     */
    private final LazySingleton<ProfileProducer> producer = new LazySingleton<ProfileProducer>() {
        @Override
        public final ProfileProducer create() {
            return new ProfileProducer();
        }
    };

    @Override
    public final String getProducerId() {
        // Names the same class that the producer field instantiates.
        return "talvalin.framework.profile.internal.ProfileProducer";
    }

    @Override
    public final String getRank() {
        return "minor";
    }

    /**
     * Rather than building the kit itself, this factory asks the DefaultProfileKit factory for
     * one, so the kit's dependencies follow whatever DefaultProfileKit factory the catalog holds.
     */
    public Factory<ProfileKit> getProfileKitFactory0() {
        return new SingletonFactory<ProfileKit>() {
            private Factory<DefaultProfileKit> implFac;

            @Override
            public final void setup(AdvancedIoc ioc) {
                // implFac stays null until this line runs, so calling create before setup would
                // throw a NullPointerException.
                this.implFac = ioc.factory(new TypeKey<DefaultProfileKit>(DefaultProfileKit.class));
            }

            @Override
            public final ProfileKit create(Object message) {
                return producer.get().getProfileKit(this.implFac.get(message));
            }
        };
    }

    /**
     * This is a plain Factory, so each get call asks the producer again, using whatever ProfileKit
     * the kit factory returns for this message, rather than going through SingletonFactory's
     * create.
     */
    public Factory<Profile> getProfileFactory1() {
        return new Factory<Profile>() {
            private Factory<ProfileKit> kitFac;

            @Override
            public final void setup(AdvancedIoc ioc) {
                this.kitFac = ioc.factory(new TypeKey<ProfileKit>(ProfileKit.class));
            }

            @Override
            public final Profile get(Object message) {
                return producer.get().getProfile(this.kitFac.get(message));
            }
        };
    }

    /**
     * Built like the Profile factory: a Locale request resolves ProfileKit, which resolves
     * DefaultProfileKit, which fetches a ThreadScope and wraps the DataPort factory; the producer
     * then derives the Locale from that kit.
     */
    public Factory<Locale> getLocaleFactory2() {
        return new Factory<Locale>() {
            private Factory<ProfileKit> kitFac;

            @Override
            public final void setup(AdvancedIoc ioc) {
                this.kitFac = ioc.factory(new TypeKey<ProfileKit>(ProfileKit.class));
            }

            @Override
            public final Locale get(Object message) {
                return producer.get().getLocale(this.kitFac.get(message));
            }
        };
    }

    /**
     * The producer receives the ProfileTeleAssistImpl from its own factory and decides what is
     * served under the ProfileTeleAssist interface key.
     */
    public Factory<ProfileTeleAssist> getProfileTeleAssistFactory3() {
        return new SingletonFactory<ProfileTeleAssist>() {
            private Factory<ProfileTeleAssistImpl> implFac;

            @Override
            public final void setup(AdvancedIoc ioc) {
                this.implFac = ioc.factory(new TypeKey<ProfileTeleAssistImpl>(ProfileTeleAssistImpl.class));
            }

            @Override
            public final ProfileTeleAssist create(Object message) {
                return producer.get().getProfileTeleAssist(this.implFac.get(message));
            }
        };
    }

    /**
     * Follows the tele-assist pattern: the interface key is served by passing the impl, resolved
     * under the ProfileConfigImpl key, through the producer.
     */
    public Factory<ProfileConfig> getProfileConfigFactory4() {
        return new SingletonFactory<ProfileConfig>() {
            private Factory<ProfileConfigImpl> implFac;

            @Override
            public final void setup(AdvancedIoc ioc) {
                this.implFac = ioc.factory(new TypeKey<ProfileConfigImpl>(ProfileConfigImpl.class));
            }

            @Override
            public final ProfileConfig create(Object message) {
                return producer.get().getProfileConfig(this.implFac.get(message));
            }
        };
    }

    public Factory<DefaultProfileKit> getDefaultProfileKitFactory5() {
        // Because this is a plain Factory, each get constructs a new DefaultProfileKit.
        return new Factory<DefaultProfileKit>() {
            private Factory<ThreadScope> threadScopeFac;
            private Factory<DataPort> dataPortProvFac;

            @Override
            public final void setup(AdvancedIoc ioc) {
                this.threadScopeFac = ioc.factory(new TypeKey<ThreadScope>(ThreadScope.class));
                this.dataPortProvFac = ioc.factory(new TypeKey<DataPort>(DataPort.class));
            }

            @Override
            public final DefaultProfileKit get(Object message) {
                // The ThreadScope is fetched right away with the message, but the DataPort factory
                // is not called here; that factory and the message are handed to a DefaultProvider
                // instead.
                return new DefaultProfileKit(this.threadScopeFac.get(message),
                        new DefaultProvider<>(this.dataPortProvFac, message));
            }
        };
    }

    public Factory<ProfileConfigImpl> getProfileConfigImplFactory6() {
        return new SingletonFactory<ProfileConfigImpl>() {
            // There are no dependencies to resolve, because the constructor takes no arguments.
            @Override
            public final void setup(AdvancedIoc ioc) {
            }

            @Override
            public final ProfileConfigImpl create(Object message) {
                return new ProfileConfigImpl();
            }
        };
    }

    public Factory<ProfileTeleAssistImpl> getProfileTeleAssistImplFactory7() {
        return new SingletonFactory<ProfileTeleAssistImpl>() {
            // Empty for the same reason as the config impl factory: there is nothing to look up.
            @Override
            public final void setup(AdvancedIoc ioc) {
            }

            @Override
            public final ProfileTeleAssistImpl create(Object message) {
                return new ProfileTeleAssistImpl();
            }
        };
    }

    @Override
    public final void addFactories(Catalog catalog) {
        // Each type key is named by its fully qualified class name and offered to the catalog
        // first. A factory is built and added only when accept returns true, so a key the catalog
        // rejects gets no factory from this class.
        if (catalog.accept(Catalog.Entry.of(new TypeKey<ProfileKit>("talvalin.framework.profile.ProfileKit"), false))) {
            catalog.add(getProfileKitFactory0());
        }
        if (catalog.accept(Catalog.Entry.of(new TypeKey<Profile>("talvalin.framework.profile.Profile"), false))) {
            catalog.add(getProfileFactory1());
        }
        if (catalog.accept(Catalog.Entry.of(new TypeKey<Locale>("java.util.Locale"), false))) {
            catalog.add(getLocaleFactory2());
        }
        if (catalog.accept(Catalog.Entry.of(new TypeKey<ProfileTeleAssist>("talvalin.framework.profile.teleapi.ProfileTeleAssist"), false))) {
            catalog.add(getProfileTeleAssistFactory3());
        }
        if (catalog.accept(Catalog.Entry.of(new TypeKey<ProfileConfig>("talvalin.framework.profile.ProfileConfig"), false))) {
            catalog.add(getProfileConfigFactory4());
        }
        if (catalog.accept(Catalog.Entry.of(new TypeKey<DefaultProfileKit>("talvalin.framework.profile.DefaultProfileKit"), false))) {
            catalog.add(getDefaultProfileKitFactory5());
        }
        // The impl keys are registered as well, because the interface factories resolve them
        // through ioc.factory during their setup.
        if (catalog.accept(Catalog.Entry.of(new TypeKey<ProfileConfigImpl>("talvalin.framework.profile.internal.ProfileConfigImpl"), false))) {
            catalog.add(getProfileConfigImplFactory6());
        }
        if (catalog.accept(Catalog.Entry.of(new TypeKey<ProfileTeleAssistImpl>("talvalin.framework.profile.internal.ProfileTeleAssistImpl"), false))) {
            catalog.add(getProfileTeleAssistImplFactory7());
        }
    }
}
