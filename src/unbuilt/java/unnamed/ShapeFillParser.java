/*
 * Reads one Lottie shape-fill JSON object into a ShapeFill. Keys are matched by their position in
 * NAMES, and unknown keys are skipped together with their values. Missing keys keep the defaults:
 * null name, color and opacity, fill rule 1, not enabled and not hidden.
 */
package unnamed;

import android.graphics.Path;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.content.ShapeFill;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

class ShapeFillParser {
  private static final JsonReader.Options NAMES = JsonReader.Options.of(
      "nm", "c", "o", "fillEnabled", "r", "hd");

  private ShapeFillParser() {
  }

  static ShapeFill parse(JsonReader reader, LottieComposition composition)
      throws IOException {
    String name = null;
    ColorValue color = null;
    IntegerValue opacity = null;
    int fillType = 1;
    boolean fillEnabled = false;
    boolean hidden = false;

    while (reader.hasNext()) {
      // selectName returns the index of the matched key in NAMES, so case 0 is "nm" and case 5 is
      // "hd"; an unmatched key gives -1 and falls to default.
      switch (reader.selectName(NAMES)) {
        case 0:
          name = reader.nextString();
          break;
        case 1:
          color = ValueParser.parseColor(reader, composition);
          break;
        case 2:
          opacity = ValueParser.parseInteger(reader, composition);
          break;
        case 3:
          fillEnabled = reader.nextBoolean();
          break;
        case 4:
          fillType = reader.nextInt();
          break;
        case 5:
          hidden = reader.nextBoolean();
          break;
        default:
          reader.skipName();
          reader.skipValue();
      }
    }
    // Rule 1 maps to WINDING, and any other value, such as 2, maps to EVEN_ODD.
    return new ShapeFill(name, fillEnabled, fillType == 1 ? Path.FillType.WINDING : Path.FillType.EVEN_ODD, color,
            opacity, hidden);
  }
}
