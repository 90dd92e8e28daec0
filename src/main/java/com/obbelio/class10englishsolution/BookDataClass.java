package com.obbelio.class10englishsolution;

import io.michaelrocks.paranoid.Deobfuscator;
import io.michaelrocks.paranoid.Obfuscate;

@Obfuscate
public class BookDataClass {

	/**
	 * Each index matches exactly one field, so inserting or reordering a field here changes which
	 * string a name resolves to.
	 */
	public  static final String
			Chapter1 = Deobfuscator.getString(2),
			Chapter2 = Deobfuscator.getString(3),
			Chapter3 = Deobfuscator.getString(4),
			Chapter4 = Deobfuscator.getString(5),
			Chapter5 = Deobfuscator.getString(6),
			Chapter6 = Deobfuscator.getString(7),
			Chapter7 = Deobfuscator.getString(8),
			Chapter8 = Deobfuscator.getString(9),
			Chapter9 = Deobfuscator.getString(10),
			Chapter10 = Deobfuscator.getString(11),
			Chapter21 = Deobfuscator.getString(12),
			Chapter11 = Deobfuscator.getString(13),
			Chapter12 = Deobfuscator.getString(14),
			Chapter13 = Deobfuscator.getString(15),
			Chapter14 = Deobfuscator.getString(16),
			Chapter15 = Deobfuscator.getString(17),
			Chapter16 = Deobfuscator.getString(18),
			Chapter17 = Deobfuscator.getString(19),
			Chapter18 = Deobfuscator.getString(20),
			Chapter19 = Deobfuscator.getString(21),
			Chapter20 = Deobfuscator.getString(22);
}
