/*
 * Pairs a propeller's registry name with its configured stats.
 */
package com.Obsania.CreateAeronauticspropellersplus.registration;

import com.Obsania.CreateAeronauticspropellersplus.Config;

public record PropellerVariant(String name, Config.PropellerStats stats) {
}
