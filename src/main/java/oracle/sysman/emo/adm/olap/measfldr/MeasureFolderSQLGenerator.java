/*
 * Builds the anonymous PL/SQL blocks that create or edit a measure folder, as strings of
 * CWM_CLASSIFY procedure calls. A shared singleton holds two pieces of state: the event set by
 * setEvent, and MeasureFolderID. getCreateSQLs or makeSQL set MeasureFolderID before any item call
 * is built, so getCatalogIDExpression knows whether to use the block variable or a quoted existing
 * ID. The create and edit generators are synchronized so this state is not mixed between callers.
 * With the event "apply", the statement list is collapsed into one joined string.
 */
package oracle.sysman.emo.adm.olap.measfldr;

import java.util.ArrayList;
import java.util.Vector;

import oracle.sysman.emSDK.admObj.BaseAdminObject;
import oracle.sysman.emo.adm.DBObject;
import oracle.sysman.emo.adm.DBObjectSQLGenerator;
import oracle.sysman.emo.adm.olap.util;

public class MeasureFolderSQLGenerator extends DBObjectSQLGenerator
{
  private static MeasureFolderSQLGenerator s_instance = null;

  private static final String CWM_BEGIN = "begin";

  private static final String CWM_CREATE_ID = "id";

  /**
   * Declares the PL/SQL variable id, which Create_Catalog's result is assigned to, so later
   * Add_Catalog_Entity calls in the same block can refer to the new catalog.
   */
  private static final String CWM_CREATE_BEGIN = "declare id number;\nbegin";

  private static final String CWM_COMMIT_END = "commit;\nend;";

  /**
   * Stays on the singleton until changed; when it equals "apply", the create and edit generators
   * return one joined string instead of separate statements.
   */
  private String sEvent = "";

  /**
   * Holds either the literal id on the create path or the existing catalog ID on the edit path,
   * and is read by every item, description and parent call.
   */
  private String MeasureFolderID = "";


  public static synchronized MeasureFolderSQLGenerator getInstance()
  {
    if(s_instance == null)
      s_instance = new MeasureFolderSQLGenerator();
    return s_instance;
  }


  private MeasureFolderSQLGenerator()
  {
  }


  public synchronized void setEvent(String eventName)
  {
    sEvent = eventName;
  }


  /**
   * Emits declare/begin, the Create_Catalog assignment, one Add_Catalog_Entity call for each item
   * in the bean's data list whatever the item's state, and then commit and end.
   */
  public synchronized Vector getCreateSQLs(BaseAdminObject object)
  {
    MeasureFolder GeneralProperty = null;
    MeasfldrBean bean = (MeasfldrBean)object;
    Vector vSQLs = new Vector();
    // Has to be set before any item SQL is built, so that item calls pass the bare block variable.
    MeasureFolderID = CWM_CREATE_ID;
    GeneralProperty = bean.getGeneralProperty();
    bean.setSQLList(vSQLs);
    vSQLs.addElement(CWM_CREATE_BEGIN);
    vSQLs.addElement(getCreateCatalog(GeneralProperty));
    ArrayList AddList = null;
    AddList = bean.getMeasureFolderData();
    if(AddList != null)
    {
      int length = AddList.size();
      if(length > 0)
      {
        for(int i = 0; i < length; i++)
        {
          MeasureFolderItem folderItem = (MeasureFolderItem)AddList.get(i);
          vSQLs.addElement(getAddMeasureFolderItem(folderItem));
        }

      }
    }
    vSQLs.addElement(CWM_COMMIT_END);
    if(sEvent.equals("apply"))
      return applySQL(vSQLs);
    else
      return vSQLs;
  }


  /**
   * Wraps makeSQL's statements in begin and commit/end only when there is at least one change;
   * with no changes the bean's SQL list is left unset and an empty vector comes back.
   */
  public synchronized Vector getEditSQLs(BaseAdminObject object)
  {
    MeasfldrBean bean = (MeasfldrBean)object;
    Vector vSQLs = null;
    vSQLs = makeSQL(bean);
    if(!vSQLs.isEmpty())
    {
      bean.setSQLList(vSQLs);
      vSQLs.add(0, CWM_BEGIN);
      vSQLs.add(CWM_COMMIT_END);
    }
    if(sEvent.equals("apply"))
      return applySQL(vSQLs);
    else
      return vSQLs;
  }


  public Vector getDropSQLs(DBObject object)
  {
    Vector v = new Vector(1);
    v.addElement(getDropSQL(object));
    return v;
  }


  private String getDropSQL(DBObject object)
  {
    String sql = null;
    return sql;
  }


  /**
   * Collects only the differences, in this order: items with state 3 become Add calls, every item
   * in the drop list becomes a Remove call, and description or parent calls are added only when
   * the value differs from the original; both current values are compared with equals, so they
   * must be non-null.
   */
  private Vector makeSQL(MeasfldrBean bean)
  {
    Vector vSQLs = new Vector();
    MeasureFolder GeneralProperty = null;
    MeasureFolder GeneralPropertyOrig = null;
    GeneralProperty = bean.getGeneralProperty();
    MeasureFolderID = GeneralProperty.getCatalogID();
    ArrayList AddList = null;
    AddList = bean.getMeasureFolderData();
    if(AddList != null)
    {
      int length = AddList.size();
      if(length > 0)
        for(int i = 0; i < length; i++)
        {
          MeasureFolderItem folderItem = (MeasureFolderItem)AddList.get(i);
          if(folderItem.getState() == 3)
            vSQLs.addElement(getAddMeasureFolderItem(folderItem));
        }

    }
    ArrayList DeleteList = null;
    DeleteList = bean.getMeasureDropList();
    if(DeleteList != null)
    {
      int length = DeleteList.size();
      if(length > 0)
        for(int i = 0; i < length; i++)
        {
          MeasureFolderItem folderItem = (MeasureFolderItem)DeleteList.get(i);
          vSQLs.addElement(getDeleteMeasureFolderItem(folderItem));
        }

    }
    GeneralPropertyOrig = bean.getGeneralPropertyOriginal();
    if(!GeneralProperty.getDescription().equals(GeneralPropertyOrig.getDescription()))
      vSQLs.addElement(getSetMeasureFolderDescription(GeneralProperty));
    if(!GeneralProperty.getParentCatalogID().equals(GeneralPropertyOrig.getParentCatalogID()))
      vSQLs.addElement(getSetMeasureFolderParentCatalogID(GeneralProperty));
    return vSQLs;
  }


  /**
   * Appends each statement followed by a newline into a single-element vector; e.g. three
   * statements become one string of at least three lines, and null or empty input gives an empty
   * vector.
   */
  public Vector applySQL(Vector vSQLs)
  {
    Vector vResult = new Vector();
    StringBuffer sb = new StringBuffer();
    if(vSQLs != null && !vSQLs.isEmpty())
    {
      int length = vSQLs.size();
      for(int i = 0; i < length; i++)
        sb.append((String)vSQLs.get(i) + "\n");

      vResult.add(sb.toString());
    }
    return vResult;
  }


  private String getCreateCatalog(MeasureFolder GeneralProperty)
  {
    StringBuffer sb = new StringBuffer("id := CWM_CLASSIFY.Create_Catalog(");
    sb.append("'" + util.stringToSQLString(GeneralProperty.getCatalogName()) + "'");
    sb.append(",'" + util.stringToSQLString(GeneralProperty.getDescription()) + "'");
    // A missing parent appends a Java null, which string concatenation writes as the text null, so
    // the call gets a SQL NULL argument.
    sb.append("," + (util.isValidString(GeneralProperty.getParentCatalogID()) ? "'" + util.stringToSQLString(GeneralProperty.getParentCatalogID()) + "'" : null ));
    sb.append(");");
    return sb.toString();
  }

  private String getSetMeasureFolderParentCatalogID(MeasureFolder GeneralProperty)
  {
    StringBuffer sb = new StringBuffer("CWM_CLASSIFY.Set_Catalog_Parent(");
    sb.append("'" + util.stringToSQLString(MeasureFolderID) + "'");
    sb.append("," + (util.isValidString(GeneralProperty.getParentCatalogID()) ? "'" + util.stringToSQLString(GeneralProperty.getParentCatalogID()) + "'" : "null"));
    sb.append(");");
    return sb.toString();
  }


  private String getSetMeasureFolderDescription(MeasureFolder GeneralProperty)
  {
    StringBuffer sb = new StringBuffer("CWM_CLASSIFY.Set_Catalog_Description(");
    sb.append("'" + util.stringToSQLString(MeasureFolderID) + "'");
    sb.append(",'" + util.stringToSQLString(GeneralProperty.getDescription()) + "'");
    sb.append(");");
    return sb.toString();
  }


  private String getAddMeasureFolderItem(MeasureFolderItem measureFolderItem)
  {
    StringBuffer sb = new StringBuffer("CWM_CLASSIFY.Add_Catalog_Entity(");
    sb.append(getCatalogIDExpression());
    sb.append(",'" + util.stringToSQLString(measureFolderItem.getOwner()) + "'");
    sb.append(",'" + util.stringToSQLString(measureFolderItem.getCubeName()) + "'");
    sb.append(",'" + util.stringToSQLString(measureFolderItem.getMeasureName()) + "'");
    sb.append(");");
    return sb.toString();
  }


  private String getDeleteMeasureFolderItem(MeasureFolderItem measureFolderItem)
  {
    StringBuffer sb = new StringBuffer("CWM_CLASSIFY.Remove_Catalog_Entity(");
    sb.append(getCatalogIDExpression());
    sb.append(",'" + util.stringToSQLString(measureFolderItem.getOwner()) + "'");
    sb.append(",'" + util.stringToSQLString(measureFolderItem.getCubeName()) + "'");
    sb.append(",'" + util.stringToSQLString(measureFolderItem.getMeasureName()) + "'");
    sb.append(");");
    return sb.toString();
  }


  /**
   * On the create path MeasureFolderID equals id and is written bare as the variable name;
   * otherwise the real ID is written inside single quotes after util.stringToSQLString.
   */
  private String getCatalogIDExpression()
  {
    if(CWM_CREATE_ID.equals(MeasureFolderID))
      return MeasureFolderID;
    return "'" + util.stringToSQLString(MeasureFolderID) + "'";
  }

}
