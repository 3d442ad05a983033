/*
 * Builds a table from lollipin Algorithm ordinals to switch case numbers: SHA256 maps to 1, SHA1
 * to 2, and any other constant stays 0.
 */
package app.security;

import com.github.omadahealth.lollipin.lib.enums.Algorithm;

public abstract class AlgorithmSwitchMap {
  // Maps algorithm ordinals to the case numbers used by switch statements.
  public static final int[] $SwitchMap$com$github$omadahealth$lollipin$lib$enums$Algorithm = new int[Algorithm.values().length];

  static {
    // Catching NoSuchFieldError leaves a missing constant's slot at 0 instead of failing
    // initialisation.
    try {
      $SwitchMap$com$github$omadahealth$lollipin$lib$enums$Algorithm[Algorithm.SHA256.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$com$github$omadahealth$lollipin$lib$enums$Algorithm[Algorithm.SHA1.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
  }
}
