/*
 * Mod entry point: on initialization it logs one message and registers the crop, tree and vein
 * handlers. The last two both attach to PlayerBlockBreakEvents.BEFORE and run in the order
 * registered here.
 */
package com.gallara.harvestplus;

import com.gallara.harvestplus.events.CropHarvestEvent;
import com.gallara.harvestplus.events.TreeChopEvent;
import com.gallara.harvestplus.events.VeinMineEvent;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class HarvestPlus implements ModInitializer {
	public static final String MOD_ID = "harvestplus";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		LOGGER.info("Initializing Harvest+ mod...");
		CropHarvestEvent.register();
		TreeChopEvent.register();
		VeinMineEvent.register();
	}
}
