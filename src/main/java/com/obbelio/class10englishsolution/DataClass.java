package com.obbelio.class10englishsolution;

import io.michaelrocks.paranoid.Deobfuscator;
import io.michaelrocks.paranoid.Obfuscate;

@Obfuscate
public class DataClass {

	/**
	 * Index 23 maps to Chapter1 and rises by one per field, so ChapterN uses index N + 22.
	 */
	public  static final String
			Chapter1 = Deobfuscator.getString(23),
			Chapter2 = Deobfuscator.getString(24),
			Chapter3 = Deobfuscator.getString(25),
			Chapter4 = Deobfuscator.getString(26),
			Chapter5 = Deobfuscator.getString(27),
			Chapter6 = Deobfuscator.getString(28),
			Chapter7 = Deobfuscator.getString(29),
			Chapter8 = Deobfuscator.getString(30),
			Chapter9 = Deobfuscator.getString(31),
			Chapter10 = Deobfuscator.getString(32),
			Chapter11 = Deobfuscator.getString(33),
			Chapter12 = Deobfuscator.getString(34),
			Chapter13 = Deobfuscator.getString(35),
			Chapter14 = Deobfuscator.getString(36),
			Chapter15 = Deobfuscator.getString(37),
			Chapter16 = Deobfuscator.getString(38),
			Chapter17 = Deobfuscator.getString(39),
			Chapter18 = Deobfuscator.getString(40),
			Chapter19 = Deobfuscator.getString(41),
			Chapter20 = Deobfuscator.getString(42),
			Chapter21 = Deobfuscator.getString(43),
			Chapter22 = Deobfuscator.getString(44),
			Chapter23 = Deobfuscator.getString(45),
			Chapter24 = Deobfuscator.getString(46),
			Chapter25 = Deobfuscator.getString(47),
			Chapter26 = Deobfuscator.getString(48),
			Chapter27 = Deobfuscator.getString(49),
			Chapter28 = Deobfuscator.getString(50),
			Chapter29 = Deobfuscator.getString(51),
			Chapter30 = Deobfuscator.getString(52),
			Chapter31 = Deobfuscator.getString(53),
			Chapter32 = Deobfuscator.getString(54);
}
