package oracle.sysman.emo.adm.security.eus;

import java.util.HashMap;
import java.util.Map;

/**
 * The columns of the components table of each component type ("..._" plus the type's number):
 * how many (name, distinguished name, description) and their types (all texts).
 */
public interface EUSComponentsDataSourceConstants
{
  Map NUM_COLS_EUS_COMPONENT = Init.numCols();
  Map COL_TYPES_EUS_COMPONENT = Init.colTypes();

  /** Builds the maps. */
  class Init
  {
    static Map numCols()
    {
      Map map = new HashMap();
      for (int type = 1; type <= 5; type++)
        map.put("NUM_COLS_EUS_COMPONENT_" + type, Integer.valueOf(3));
      return map;
    }

    static Map colTypes()
    {
      Map map = new HashMap();
      for (int type = 1; type <= 5; type++)
        map.put("COL_TYPES_EUS_COMPONENT_" + type, new int[] { 0, 0, 0 });
      return map;
    }
  }
}
