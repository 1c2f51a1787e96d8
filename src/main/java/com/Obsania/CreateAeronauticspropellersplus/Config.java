package com.Obsania.CreateAeronauticspropellersplus;

import net.neoforged.neoforge.common.ModConfigSpec;

/**
 * Configuração (COMMON) dos stats de cada hélice.
 *
 * Os valores são lidos pela BE de hélice a cada consulta, não ficam
 * cacheados no construtor.
 */
public class Config {

    /**
     * All four propeller groups append their keys to this one shared builder, in declaration
     * order.
     */
    private static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();

    // ===== Classe auxiliar =====
    /**
     * Grupo de stats de uma hélice. Encapsula thrust + airflow + radius para
     * ficar fácil ler {@code Config.CUSTOM_PROPELLER.thrust()}
     * em vez de procurar o DoubleValue correto por string.
     */
    public record PropellerStats(
            ModConfigSpec.DoubleValue thrust,
            ModConfigSpec.DoubleValue airflow,
            ModConfigSpec.DoubleValue radius
    ) {}

    /**
     * Keys are configKey plus a suffix, so "bigPropeller" yields "bigPropellerThrust",
     * "bigPropellerAirflow" and "bigPropellerRadius". Thrust and airflow accept any value from
     * zero up, while radius is limited to 0.25 to 8.0 blocks.
     */
    private static PropellerStats propeller(String configKey, double thrust, double airflow, double radius) {
        return new PropellerStats(
                BUILDER.comment("Multiplicador de empuxo (escala do Create: Aeronautics).")
                        .defineInRange(configKey + "Thrust", thrust, 0.0, Double.MAX_VALUE),
                BUILDER.comment("Multiplicador de airflow (afeta partículas e empurrão de entidades).")
                        .defineInRange(configKey + "Airflow", airflow, 0.0, Double.MAX_VALUE),
                BUILDER.comment("Raio, em blocos (cone de vento e alcance do empurrão de entidades).")
                        .defineInRange(configKey + "Radius", radius, 0.25, 8.0)
        );
    }

    // ===== Propeller 1: custom_propeller =====
    public static final PropellerStats CUSTOM_PROPELLER = propeller(
            "propeller",            // prefixo do config key
            1.0,                    // thrust
            0.1,                    // airflow
            2.0                     // radius
    );

    // ===== Propeller 2: big_propeller =====
    public static final PropellerStats BIG_PROPELLER = propeller(
            "bigPropeller",
            2.5,
            0.15,
            3.0
    );

    // ===== Propeller 3: multiple_propeller =====
    public static final PropellerStats MULTIPLE_PROPELLER = propeller(
            "multiplePropeller",
            3.0,
            0.2,
            3.5
    );

    // ===== Propeller 4: diamond_propeller =====
    public static final PropellerStats DIAMOND_PROPELLER = propeller(
            "diamond_propeller",
            1.5,
            0.75,
            2.5
    );

    /**
     * This must stay the last static field, because build() only sees the groups defined above it.
     */
    public static final ModConfigSpec SPEC = BUILDER.build();
}
