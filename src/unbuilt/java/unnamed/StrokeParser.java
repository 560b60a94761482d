package unnamed;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.content.ShapeStroke;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

class StrokeParser {
  private static JsonReader.Options NAMES = JsonReader.Options.of(
      "nm", "c", "w", "o", "lc", "lj", "ml", "hd", "d");
  private static final JsonReader.Options valueOptions = JsonReader.Options.of("n", "v");

  private StrokeParser() {
  }

  static ShapeStroke parse(JsonReader reader, LottieComposition composition) throws IOException {
    String name = null;
    AnimatableColor color = null;

    AnimatableFloat width = null;
    AnimatableInteger opacity = null;

    AnimatableFloat offset = null;
    List<AnimatableFloat> lineDashPattern = new ArrayList<>();

    ShapeStroke.LineCapType capType = null;
    ShapeStroke.LineJoinType joinType = null;
    float miterLimit = 0f;
    boolean hidden = false;

    while (reader.hasNext()) {
      switch (reader.selectName(NAMES)) {
        case 0:
          name = reader.nextString();
          break;
        case 1:
          color = AnimatableParser.parseColor(reader, composition);
          break;
        case 2:
          width = AnimatableParser.parseFloat(reader, composition);
          break;
        case 3:
          opacity = AnimatableParser.parseInteger(reader, composition);
          break;
        case 4:
          capType = ShapeStroke.LineCapType.values()[reader.nextInt() - 1];
          break;
        case 5:
          joinType = ShapeStroke.LineJoinType.values()[reader.nextInt() - 1];
          break;
        case 6:
          miterLimit = (float) reader.nextDouble();
          break;
        case 7:
          hidden = reader.nextBoolean();
          break;
        case 8:
          reader.beginArray();
          while (reader.hasNext()) {
            reader.beginObject();
            String n = null;
            AnimatableFloat val = null;
            while (reader.hasNext()) {
              switch (reader.selectName(valueOptions)) {
                case 0:
                  n = reader.nextString();
                  break;
                case 1:
                  val = AnimatableParser.parseFloat(reader, composition);
                  break;
                default:
                  reader.skipName();
                  reader.skipValue();
              }
            }
            reader.endObject();
            switch (n) {
              case "o":
                offset = val;
                break;
              case "d":
              case "g":
                composition.setHasDashPattern(true);
                lineDashPattern.add(val);
                break;
            }
          }
          reader.endArray();
          if (lineDashPattern.size() == 1) {
            // If there is only 1 value then it is assumed to be equal parts on and off.
            lineDashPattern.add(lineDashPattern.get(0));
          }
          break;
        default:
          reader.skipValue();
      }
    }

    return new ShapeStroke(name, offset, lineDashPattern, color, opacity, width, capType, joinType, miterLimit,
        hidden);
  }
}
