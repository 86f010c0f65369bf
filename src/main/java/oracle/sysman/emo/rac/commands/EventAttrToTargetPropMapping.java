/*
 * Maps attribute names from an event to target property names for one target type. getMap chooses
 * the static and dynamic tables for that type, and processMapping keeps only the attributes
 * present in both the table and the input. For example, with type oracle_database and attributes
 * ORACLE_HOME=h, USR_ORA_DB_NAME=d and X=y, the result is (ORACLE_HOME, oracleHome, h, static)
 * followed by (USR_ORA_DB_NAME, DBName, d, dynamic). The tables are filled once in the static
 * initializer; the listener dynamic table and both osm_instance tables are empty, so they yield no
 * entries.
 */
package oracle.sysman.emo.rac.commands;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

public class EventAttrToTargetPropMapping {
  private String targetType;
  private static final HashMap<String, String> dbInst_Static = new HashMap<String, String>();
  private static final HashMap<String, String> dbInst_Dyn = new HashMap<String, String>();

  private static final HashMap<String, String> lsnr_Static;
  private static final HashMap<String, String> lsnr_Dyn;

  private static final HashMap<String, String> ASM_Static;
  private static final HashMap<String, String> ASM_Dyn;
  static {
    dbInst_Static.put("ORACLE_HOME", "oracleHome");

    dbInst_Dyn.put("USR_ORA_DB_NAME", "DBName");
    dbInst_Dyn.put("USR_ORA_DOMAIN", "DBDomain");

    lsnr_Static = new HashMap<String, String>();
    lsnr_Dyn = new HashMap<String, String>();
    lsnr_Static.put("ORACLE_HOME", "oracleHome");
    lsnr_Static.put("PORT", "Port");

    ASM_Static = new HashMap<String, String>();
    ASM_Dyn = new HashMap<String, String>();

  }

  public EventAttrToTargetPropMapping(String targetType) {
    this.targetType = targetType;
  }

  protected ArrayList<AttrToPropsBean> getMap(HashMap<String, String> atts) {
    // The type strings are compared exactly, so case matters.
    HashMap<String, String> static_p = ("oracle_database".equals(targetType)) ? dbInst_Static
        : ("oracle_listener".equals(targetType)) ? lsnr_Static : ("osm_instance"
            .equals(targetType)) ? ASM_Static : null;
    HashMap<String, String> dynamic_p = ("oracle_database".equals(targetType)) ? dbInst_Dyn
        : ("oracle_listener".equals(targetType)) ? lsnr_Dyn : ("osm_instance"
            .equals(targetType)) ? ASM_Dyn : null;

    ArrayList<AttrToPropsBean> props = new ArrayList<AttrToPropsBean>();
    // Static entries come before dynamic ones. Within each group the order follows HashMap
    // iteration, which is unspecified.
    props.addAll(processMapping(static_p, atts, false));
    props.addAll(processMapping(dynamic_p, atts, true));

    return props;
  }

  /**
   * Attributes without a table entry, and table entries without a matching attribute, are skipped.
   * Every result carries the isDynamic flag passed in.
   */
  private ArrayList<AttrToPropsBean> processMapping(HashMap<String, String> propsMap,
      HashMap<String, String> atts, boolean isDynamic) {
    ArrayList<AttrToPropsBean> props = new ArrayList<AttrToPropsBean>();
    Set<String> keySet = propsMap.keySet();
    for (String name : keySet) {
      if (atts.containsKey(name)) {
        String pName = propsMap.get(name);
        String pVal = atts.get(name);
        props.add(new AttrToPropsBean(name, pName, pVal, isDynamic));
      }
    }
    return props;
  }

  /**
   * An inner class, so each bean is tied to an enclosing mapping object; processMapping creates
   * them.
   */
  public class AttrToPropsBean {
    private String  evtAttrName, tgtPropName, tgtPropVal;
    private boolean isDynamic;

    protected AttrToPropsBean(String evtAttrName, String tgtPropName, String tgtPropVal,
        boolean isDynamic) {
      this.evtAttrName = evtAttrName;
      this.tgtPropName = tgtPropName;
      this.tgtPropVal = tgtPropVal;
      this.isDynamic = isDynamic;
    }

    protected String getEvtAttrName() {
      return evtAttrName;
    }

    protected String getTgtPropName() {
      return tgtPropName;
    }

    protected String getTgtPropVal() {
      return tgtPropVal;
    }

    protected boolean getIsDynamic() {
      return isDynamic;
    }

    /**
     * Lets a caller change the static or dynamic flag after the bean is built.
     */
    protected void setDynamic(boolean isDynamic) {
      this.isDynamic = isDynamic;
    }
  }
}
