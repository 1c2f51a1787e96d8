// Stand-in for NeoForge's @EventBusSubscriber: a class whose static listeners the loader registers on the bus and sides given.
package net.neoforged.fml.common;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import net.neoforged.api.distmarker.Dist;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface EventBusSubscriber {
    String modid() default "";

    Dist[] value() default {Dist.CLIENT, Dist.DEDICATED_SERVER};

    /** The game's bus unless named, as in NeoForge for 1.21.1. */
    Bus bus() default Bus.GAME;

    enum Bus {
        GAME, MOD
    }
}
