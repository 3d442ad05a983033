/*
 * Builds a table from JsonReader.Token ordinals to switch case numbers: NUMBER maps to 1, LONG to
 * 2, and every other token stays 0.
 */
package app.json;

import com.apollographql.apollo3.api.json.JsonReader;

public abstract class JsonTokenSwitchMap {
  // Maps token ordinals to the case numbers used by switch statements.
  public static final int[] $SwitchMap$com$apollographql$apollo3$api$json$JsonReader$Token;

  static {
    int[] map = new int[JsonReader.Token.values().length];
    // Catching NoSuchFieldError leaves a slot at 0 rather than failing class initialisation.
    try {
      map[JsonReader.Token.NUMBER.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      map[JsonReader.Token.LONG.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$com$apollographql$apollo3$api$json$JsonReader$Token = map;
  }
}
