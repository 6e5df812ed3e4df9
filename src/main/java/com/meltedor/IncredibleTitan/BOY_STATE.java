package com.meltedor.IncredibleTitan;

/**
 * States of the player: on a wheel, first and second jump, inside a cannon, fired, dead.
 */
public enum BOY_STATE {
	BS_Stay,
	BS_Fly1,
	BS_Fly2,
	BS_Cannon,
	BS_Fire,
	BS_Die
}
