package oracle.sysman.db.common.ui.creds.beans;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.cabo.ui.action.FirePartialAction;
import oracle.cabo.ui.data.DictionaryData;
import oracle.cabo.ui.data.ListDataObjectList;
import oracle.sysman.db.common.ui.ProvCommonUtil;
import oracle.sysman.db.common.ui.beans.ProvCommonBaseBean;
import oracle.sysman.db.common.ui.creds.databeans.ProvCommonCredentialsDataBean;
import oracle.sysman.emSDK.page.seg.PageSegmentContext;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.eml.mntr.util.ColumnInfo;
import oracle.sysman.eml.mntr.util.NamedStringComparator;

/**
 * This bean models the credentials segment in the common provisioning workflow.<br>
 * It handles 2 different categories of credentials:
 * <ul>
 *  <li>Same credentials for all the homes/hosts: one username/password pair.</li>
 *  <li>Credentials for each home/host: a table in which the user/password is
 *  associated with the home and/or the host.</li>
 * </ul>
 * Alternatively the preferred credentials can be used.
 */
public class ProvCommonCredentialsSegBean extends ProvCommonBaseBean
{
  //--------------------------------------------------------------------------
  // Instance Variables - private
  //--------------------------------------------------------------------------
  /**
   * This list contains 2 items:<br>
   * <ul>
   *  <li>Text for each choice that is visible on the screen. - Using HOME_CREDS_TYPE_CHOICE_BINDING_TEXT</li>
   *  <li>Value for each choice which will be used in the underlying logic - Using HOME_CREDS_TYPE_CHOICE_BINDING_VALUE </li>
   * </ul>
   */
  private ListDataObjectList homeCredsChoice;

  /**
   * Whether the home creds choice is rendered or not.
   */
  private String homeCredsChoiceRendered;

  /**
   * this is the string storing the currently selected creds type choice value.
   */
  private String homeCredsChoiceSel;

  /**
   * This captures the event for using the preferred creds. If the preferred creds are to
   * be used, then its value will be true.
   */
  private String prefCredsSel;

  /**
   * This captures the status for disabling the preferred creds. If the preferred creds
   * are disabled then its value will be true.
   */
  private String prefCredsDisabled;

  /**
   * This captures the event for using the override creds instead of the preferred creds. If
   * the override creds are to be used, then its value will be true.
   */
  private String overridePrefCredsSel;

  /**
   * The same username value entered in the all-home section.
   */
  private String sameUserName;

  /**
   * The same password value entered in the all-home section.
   */
  private String samePassword;

  /**
   * Preferred creds choices
   */
  private ListDataObjectList prefCredsTypeChoice;

  /**
   * This is the string storing the currently selected prefered creds type choice value.
   */
  private String prefCredsTypeSel;

  /**
   * Same as other choices. Whether to render this or not and used by the UI.
   */
  private String prefCredsTypeChoiceRendered;

  //--------------------------------------------------------------------------
  // Class Constants
  //--------------------------------------------------------------------------
  /**
   * Bindings of the preferred creds type choice list
   */
  public final static String PREF_CREDS_TYPE_CHOICE_BINDING_TEXT = "PREF_CREDS_TYPE_TEXT";
  public final static String PREF_CREDS_TYPE_CHOICE_BINDING_VALUE = "PREF_CREDS_TYPE_VAL";

  /**
   * Used for storing the preferred creds choices
   */
  public final static String PREF_CREDS_TYPE_CHOICE_VAL_NORMAL = "N";
  /**
   * These are the values offered for the preferred creds type choice, "N" for normal and "P" for
   * privileged.
   */
  public final static String PREF_CREDS_TYPE_CHOICE_VAL_PREV = "P";

  /**
   * Bindings of the home creds type choice list
   */
  public final static String HOME_CREDS_TYPE_CHOICE_BINDING_TEXT = "HOME_CREDS_TYPE_TEXT";
  public final static String HOME_CREDS_TYPE_CHOICE_BINDING_VALUE = "HOME_CREDS_TYPE_VAL";

  /**
   * getCreds and the rendering getters compare the home choice against these values. Each-home is
   * "E" and all-homes is "A".
   */
  public final static String HOME_CREDS_TYPE_CHOICE_VAL_ALL = "A";
  public final static String HOME_CREDS_TYPE_CHOICE_VAL_EACH= "E";

  /**
   * There will be 5 columns in the table.
   */
  public static final int NO_OF_COL = 5;

  // Whether the product name column is rendered
  private boolean ProductColRendered = false;


  /**
   * The column header bindings from the underlying table.
   */
  public final static String TABLE_BINDING_PRODUCT_NAME = "PRODUCT_NAME";
  public final static String TABLE_BINDING_TGT_NAME = "TGT_NAME";
  public final static String TABLE_BINDING_HOME_LOC = "HOME_LOC";
  public final static String TABLE_BINDING_USERNAME = "USERNAME";
  public final static String TABLE_BINDING_PASSWORD = "PASSWORD";
  public final static String TABLE_BINDING_PASSWORD_TEMP = "PASSWORD_TEMP";
  public final static String TABLE_BINDING_USERNAME_DISABLED = "USERNAME_DISABLED";
  public final static String TABLE_BINDING_USERNAME_MSG_TYPE = "USERNAME_MSG_TYPE";
  public final static String TABLE_BINDING_USERNAME_MSG = "USERNAME_MSG";
  public final static String TABLE_BINDING_PASSWORD_MSG_TYPE = "PASSWORD_MSG_TYPE";
  public final static String TABLE_BINDING_PASSWORD_MSG = "PASSWORD_MSG";

  /**
   * This is the filler shown in place of a password. updateTableValues ignores a posted password
   * equal to it.
   */
  public final static String SECRET_STRING = "******";

  //--------------------------------------------------------------------------
  // Instance variables - JSF specific
  //--------------------------------------------------------------------------
  /**
   * Used to process the click on the preferred creds radio button.
   */
  private FirePartialAction onChangePrefCredRdBtn;

  /**
   * Used to process the click on the override password radio button.
   */
  private FirePartialAction onChangeOverridePrefCredRdBtn;

  /**
   * used to process the event of the credentials typ choice i.e. all home creds or each home creds
   */
  private FirePartialAction onChangeHomeTypeChoice;

  /**
   * Instance ID associated with this bean. It is appended to all the ids returned by this bean,
   * so that multiple instances of this segment in a single page stay unique.
   */
  private String instanceID = "DBEC_PAGE_SEGMENT_TYPE_PROV_CREDS";

  /**
   * All the frags which needs to be added as partial parent target for ajax processing.
   */
  private List partialParentTargets = new ArrayList();

  //Used to identify based on which action a form should be validated.
  private List validationEvents = new ArrayList();

  /**
   * Used to differentiate to show RAC-specific data
   */
  private boolean isRACDBBean = false;

  /**
   * used to control rendering of home column in the credentials table
   */
  private boolean homeColumnRendered;

  /**
   * used to control rendering of host column in the credentials table
   */
  private boolean hostColumnRendered;

  /**
   * Creates an instance of this bean.
   * @param request the pateSegment request passed by the UI.
   * @param blockSize the block size.
   */
  public ProvCommonCredentialsSegBean(HttpServletRequest request, int blockSize)
  {
    super(request, blockSize);
    setColHeaders();

  }

  /**
   * Creates an instance of this bean
   * @param request The pagesegment request passed by the UI.
   */
  public ProvCommonCredentialsSegBean(HttpServletRequest request)
  {
    super(request);
    setColHeaders();
  }

  /**
   * This is used ony when product name column will be rendered in the resultant jsf.
   * @param request The pagesegment request passed by the UI.
   * @param isProductColVisible whether the product name column is rendered.
   */
  public ProvCommonCredentialsSegBean(HttpServletRequest request,boolean isProductColVisible)
  {
    super(request);
    // Both flags are set before setColHeaders runs. A later initialiseBean call overwrites
    // homeColumnRendered with its own argument.
    ProductColRendered = isProductColVisible;
    homeColumnRendered = false;
    setColHeaders();
  }


  /**
   * Creates the bean from pageinfo
   * @param pInfo the page information object
   * @param blockSize the block size
   */
  public ProvCommonCredentialsSegBean(PageInfo pInfo, int blockSize)
  {
    super(pInfo, blockSize);
    setColHeaders();

  }

  /**
   * Creates the bean from pageinfo
   * @param pInfo the page information object
   */
  public ProvCommonCredentialsSegBean(PageInfo pInfo)
  {
    super(pInfo);
    setColHeaders();

  }

  /**
   * @return Returns the homeCredsChoice.
   */
  public ListDataObjectList getHomeCredsChoice()
  {
    return homeCredsChoice;
  }
  /**
   * @param homeCredsChoice The homeCredsChoice to set.
   */
  public void setHomeCredsChoice(ListDataObjectList homeCredsChoice)
  {
    this.homeCredsChoice = homeCredsChoice;
  }
  /**
   * @return Returns the homeCredsChoiceRendered.
   */
  public String getHomeCredsChoiceRendered()
  {
    return homeCredsChoiceRendered;
  }
  /**
   * @param homeCredsChoiceRendered The homeCredsChoiceRendered to set.
   */
  public void setHomeCredsChoiceRendered(String homeCredsChoiceRendered)
  {
    this.homeCredsChoiceRendered = homeCredsChoiceRendered;
  }
  /**
   * @return Returns the homeCredsChoiceSel.
   */
  public String getHomeCredsChoiceSel()
  {
    return homeCredsChoiceSel;
  }
  /**
   * @param homeCredsChoiceSel The homeCredsChoiceSel to set.
   */
  public void setHomeCredsChoiceSel(String homeCredsChoiceSel)
  {
    this.homeCredsChoiceSel = homeCredsChoiceSel;
  }

  /**
   * @return Returns the overridePrefCredsSel.
   */
  public String getOverridePrefCredsSel()
  {
    return overridePrefCredsSel;
  }
  /**
   * @param overridePrefCredsSel The overridePrefCredsSel to set.
   */
  public void setOverridePrefCredsSel(String overridePrefCredsSel)
  {
    this.overridePrefCredsSel = overridePrefCredsSel;
  }

  /**
   * @return Returns the prefCredsDisabled.
   */
  public String getPrefCredsDisabled()
  {
    return prefCredsDisabled;
  }

  /**
   * @param prefCredsDisabled The prefCredsDisabled to set.
   */
  public void setPrefCredsDisabled(String prefCredsDisabled)
  {
    this.prefCredsDisabled = prefCredsDisabled;
  }

  /**
   * @return Returns the prefCredsSel.
   */
  public String getPrefCredsSel()
  {
    return prefCredsSel;
  }
  /**
   * @param prefCredsSel The prefCredsSel to set.
   */
  public void setPrefCredsSel(String prefCredsSel)
  {
    this.prefCredsSel = prefCredsSel;
  }
  /**
   * @return Returns the prefCredsTypeChoice.
   */
  public ListDataObjectList getPrefCredsTypeChoice()
  {
    return prefCredsTypeChoice;
  }
  /**
   * @param prefCredsTypeChoice The prefCredsTypeChoice to set.
   */
  public void setPrefCredsTypeChoice(ListDataObjectList prefCredsTypeChoice)
  {
    this.prefCredsTypeChoice = prefCredsTypeChoice;
  }
  /**
   * @return Returns the prefCredsTypeChoiceRendered.
   */
  public String getPrefCredsTypeChoiceRendered()
  {
    return prefCredsTypeChoiceRendered;
  }
  /**
   * @param prefCredsTypeChoiceRendered The prefCredsTypeChoiceRendered to set.
   */
  public void setPrefCredsTypeChoiceRendered(String prefCredsTypeChoiceRendered)
  {
    this.prefCredsTypeChoiceRendered = prefCredsTypeChoiceRendered;
  }
  /**
   * @return Returns the prefCredsTypeSel.
   */
  public String getPrefCredsTypeSel()
  {
    return prefCredsTypeSel;
  }
  /**
   * @param prefCredsTypeSel The prefCredsTypeSel to set.
   */
  public void setPrefCredsTypeSel(String prefCredsTypeSel)
  {
    this.prefCredsTypeSel = prefCredsTypeSel;
  }
  /**
   * @return Returns the samePassword.
   */
  public String getSamePasswordValue()
  {
    return samePassword;
  }

  /**
   * Returns the filler string.
   * @return Returns the filler string, or an empty string if no password is set.
   */
  public String getSamePassword()
  {
    // display empty password, if it is empty.
    return (samePassword != null && !samePassword.equals("") ? SECRET_STRING : "");
  }
  /**
   * @param samePassword The samePassword to set.
   */
  public void setSamePassword(String samePassword)
  {
    this.samePassword = samePassword;
  }
  /**
   * @return Returns the sameUserName.
   */
  public String getSameUserName()
  {
    return sameUserName;
  }
  /**
   * @param sameUserName The sameUserName to set.
   */
  public void setSameUserName(String sameUserName)
  {
    this.sameUserName = sameUserName;
  }

  /**
   * @param bVal whether this bean shows RAC-specific data.
   */
  public void setRACDBBean(boolean bVal)
  {
    isRACDBBean = bVal;
  }

  /**
   * Use this method to sigle-handedly do a heavy setup of the bean. The other initialiseBean
   * methods delegate to this method.
   * @param isPrefCredsTypeChoiceRendered whether the preferred creds type choice is rendered.
   * @param isHomeCredsChoiceRendered whether the home creds choice is rendered.
   * @param isNormalPrefCredsTypeRendered whether normal preferred creds are offered.
   * @param isPrevPrefCredsTypeRendered whether privileged preferred creds are offered.
   * @param isAllHomesCredsRendered whether this bean supports same creds for all the homes.
   * @param isEachHomeCredsRendered whether this bean supports each homes creds.
   * @param isHomeColRendered whether the home column is rendered.
   * @param isHostColRendered whether the host column is rendered.
   */
  public void initialiseBean (boolean isPrefCredsTypeChoiceRendered,
                              boolean isHomeCredsChoiceRendered,
                              boolean isNormalPrefCredsTypeRendered,
                              boolean isPrevPrefCredsTypeRendered,
                              boolean isAllHomesCredsRendered,
                              boolean isEachHomeCredsRendered,
                              boolean isHomeColRendered,
                              boolean isHostColRendered)
  {
    System.out.println("ProvCommonCredentialsSegBean.initialiseBean : Method Entry");

    // Both column flags must be set before initHomeCredsTypeChoice runs. That method picks the
    // "homes" or "hosts" wording of its labels from homeColumnRendered.
    homeColumnRendered = isHomeColRendered;
    hostColumnRendered = isHostColRendered;

    // initialise the prefferred creds choices
    initPrefCredsTypeChoice(isPrefCredsTypeChoiceRendered,
                            isNormalPrefCredsTypeRendered,
                            isPrevPrefCredsTypeRendered);

    // initialise the home creds choices
    initHomeCredsTypeChoice(isHomeCredsChoiceRendered,
                            isAllHomesCredsRendered,
                            isEachHomeCredsRendered);

    // Preferred creds are selected by default
    setPrefCredsSel("true");
    setOverridePrefCredsSel("false");

    System.out.println("ProvCommonCredentialsSegBean.initialiseBean : Method Exit");
  }


  /**
   * This method initialises the preferred creds types to choose from in the select block.
   */
  private void initPrefCredsTypeChoice(boolean isPrefCredsTypeChoiceRendered,
                                       boolean isNormalPrefCredsTypeRendered,
                                       boolean isPrevPrefCredsTypeRendered)
  {
    System.out.println("ProvCommonCredentialsSegBean.initPrefCredsTypeChoice : Method Entry");

    DictionaryData aData = null;
    prefCredsTypeChoice = new ListDataObjectList();

    // Rendering flags are kept as the strings "true" or "false" because the UI binds to String
    // values.
    setPrefCredsTypeChoiceRendered(new Boolean(isPrefCredsTypeChoiceRendered).toString());

    //If normal credentials are allowed in the UI
    if(isNormalPrefCredsTypeRendered)
    {
      // The normal credentials element
      aData = new DictionaryData();
      aData.put(PREF_CREDS_TYPE_CHOICE_BINDING_TEXT,
                m_paRB.getString("CREDS_SEG_PREF_CHOICE_NORMAL"));
      aData.put(PREF_CREDS_TYPE_CHOICE_BINDING_VALUE, ProvCommonCredentialsSegBean.PREF_CREDS_TYPE_CHOICE_VAL_NORMAL);

      prefCredsTypeChoice.addItem(aData);

      System.out.println("Normal Credentials added as a choice");
    }

    //If previledged credentials are allowed in the UI
    if(isPrevPrefCredsTypeRendered)
    {
      // The preveleged creds element
      aData = new DictionaryData();
      aData.put(PREF_CREDS_TYPE_CHOICE_BINDING_TEXT,
                m_paRB.getString("CREDS_SEG_PREF_CHOICE_PREVILEGED"));
      aData.put(PREF_CREDS_TYPE_CHOICE_BINDING_VALUE, ProvCommonCredentialsSegBean.PREF_CREDS_TYPE_CHOICE_VAL_PREV);

      prefCredsTypeChoice.addItem(aData);

      System.out.println("Previledged Credentials added as a choice");
    }

    System.out.println("ProvCommonCredentialsSegBean.initPrefCredsTypeChoice : Method Exit");
  }


  /**
   * This method initialises the home creds types to choose from in the select block.
   */
  private void initHomeCredsTypeChoice(boolean isHomeCredsChoiceRendered,
                                       boolean isAllHomesCredsRendered,
                                       boolean isEachHomeCredsRendered)
  {
    System.out.println("ProvCommonCredentialsSegBean.initHomeCredsTypeChoice : Method Entry");

    DictionaryData aData = null;
    homeCredsChoice = new ListDataObjectList();

    setHomeCredsChoiceRendered(new Boolean(isHomeCredsChoiceRendered).toString());

    //If each home/host creds are allowed in the UI
    if(isEachHomeCredsRendered)
    {
      // The each home/host element
      aData = new DictionaryData();
      aData.put(HOME_CREDS_TYPE_CHOICE_BINDING_TEXT,
                m_paRB.getString(homeColumnRendered?"CREDS_SEG_HOME_CHOICE_EACH_HOME":"CREDS_SEG_HOME_CHOICE_EACH_HOSTS"));
      aData.put(HOME_CREDS_TYPE_CHOICE_BINDING_VALUE, ProvCommonCredentialsSegBean.HOME_CREDS_TYPE_CHOICE_VAL_EACH);

      homeCredsChoice.addItem(aData);

      System.out.println("Each Home Credentials added as a choice");
    }

    //If all home/host creds are allowed in the UI
    if(isAllHomesCredsRendered)
    {
      // The all homes/hosts element
      aData = new DictionaryData();
      aData.put(HOME_CREDS_TYPE_CHOICE_BINDING_TEXT,
                m_paRB.getString(homeColumnRendered?"CREDS_SEG_HOME_CHOICE_ALL_HOMES":"CREDS_SEG_HOME_CHOICE_ALL_HOSTS"));
      aData.put(HOME_CREDS_TYPE_CHOICE_BINDING_VALUE, ProvCommonCredentialsSegBean.HOME_CREDS_TYPE_CHOICE_VAL_ALL);

      homeCredsChoice.addItem(aData);

      System.out.println("All Home Credentials added as a choice");
    }

    // This is the default selection
    if(isEachHomeCredsRendered){setHomeCredsChoiceSel(ProvCommonCredentialsSegBean.HOME_CREDS_TYPE_CHOICE_VAL_EACH);}

    System.out.println("ProvCommonCredentialsSegBean.initHomeCredsTypeChoice : Method Exit");
  }

  /**
   * Sets the column headers of the credentials table.
   */
  @Override
  public void setColHeaders()
  {
    // This is called from every constructor, so m_paRB and m_table must already be set by the
    // superclass constructor. The array holds exactly NO_OF_COL entries, indexed 0 to 4. Adding a
    // column means changing both the constant and these assignments.
    ColumnInfo[] colInfo = new ColumnInfo[ProvCommonCredentialsSegBean.NO_OF_COL];
    // Each column sorts with a NamedStringComparator on its own table binding.
    colInfo[0] = new ColumnInfo( m_paRB.getString("CREDS_SEG_EACH_PRODUCT_TABLE_COLUMN_HOST"),
                                 new NamedStringComparator(TABLE_BINDING_PRODUCT_NAME), true);
    colInfo[1] = new ColumnInfo( m_paRB.getString("CREDS_SEG_EACH_HOME_TABLE_COLUMN_HOST"),
                                 new NamedStringComparator(TABLE_BINDING_TGT_NAME), true);
    colInfo[2] = new ColumnInfo(m_paRB.getString("CREDS_SEG_EACH_HOME_TABLE_COLUMN_LOCATION"),
                                new NamedStringComparator(TABLE_BINDING_HOME_LOC), true);
    colInfo[3] = new ColumnInfo(m_paRB.getString("CREDS_SEG_EACH_HOME_TABLE_COLUMN_USERNAME"),
                                new NamedStringComparator(TABLE_BINDING_USERNAME), true);
    colInfo[4] = new ColumnInfo(m_paRB.getString("CREDS_SEG_EACH_HOME_TABLE_COLUMN_PASSWORD"),
                                new NamedStringComparator(TABLE_BINDING_PASSWORD_TEMP), true);
    m_table.setColumnInfo(colInfo);
  }

  /**
   * Fills the table with the given credentials, using empty strings for missing
   * product names, targets and homes.
   */
  public void setData(Map credsMap)
  {
    System.out.println("ProvCommonCredentialsSegBean.setData : Method Entry");

    ProvCommonCredentialsDataBean credsData = null;
    // Old rows are removed first, so each call replaces the table rather than appending to it. A
    // null or empty map leaves the table empty.
    clearRowsData();
    if(credsMap != null && !credsMap.isEmpty())
    {
      // Rows are added in the map's iteration order, and null values are skipped. Product name,
      // target and home default to "". Username and password are stored as given, so a null one is
      // later flagged by validateEachHomeContents.
      for(Iterator ite = credsMap.values().iterator();ite.hasNext();)
      {
        credsData = (ProvCommonCredentialsDataBean)(ite.next());

        if(credsData != null)
        {
          DictionaryData aData = new DictionaryData();
          aData.put(TABLE_BINDING_PRODUCT_NAME, (credsData.getProductName()==null?"":credsData.getProductName()));
          aData.put(TABLE_BINDING_TGT_NAME, (credsData.getCredsTarget()==null?"":credsData.getCredsTarget()));
          aData.put(TABLE_BINDING_HOME_LOC, (credsData.getCredsHome()==null?"":credsData.getCredsHome()));
          aData.put(TABLE_BINDING_USERNAME,credsData.getUsername());
          aData.put(TABLE_BINDING_PASSWORD,credsData.getPassword());
          // The filler column starts empty. updateTableValues sets it to SECRET_STRING once a
          // password is entered.
          aData.put(TABLE_BINDING_PASSWORD_TEMP,"");

          // For RAC, every row gets USERNAME_DISABLED set to "true", so only the password stays
          // editable.
          if(isRACDBBean)
          {
            //Only the password for RAC is editable.
            aData.updateValue(null,
                              ProvCommonCredentialsSegBean.TABLE_BINDING_USERNAME_DISABLED,
                              "true");
          }

          m_table.addItem(aData);
        }

      }

    }

    System.out.println("ProvCommonCredentialsSegBean.setData : Method Exit");
  }

  /**
   * @return Returns the onChangeHomeTypeChoice.
   */
  public FirePartialAction getOnChangeHomeTypeChoice()
  {
    return onChangeHomeTypeChoice;
  }
  /**
   * @param onChangeHomeTypeChoice The onChangeHomeTypeChoice to set.
   */
  public void setOnChangeHomeTypeChoice(FirePartialAction onChangeHomeTypeChoice)
  {
    this.onChangeHomeTypeChoice = onChangeHomeTypeChoice;
  }

  /**
   * @return Returns the onChangeOverridePrefCredRdBtn.
   */
  public FirePartialAction getOnChangeOverridePrefCredRdBtn()
  {
    return onChangeOverridePrefCredRdBtn;
  }
  /**
   * @param onChangeOverridePrefCredRdBtn The onChangeOverridePrefCredRdBtn to set.
   */
  public void setOnChangeOverridePrefCredRdBtn(FirePartialAction onChangeOverridePrefCredRdBtn)
  {
    this.onChangeOverridePrefCredRdBtn = onChangeOverridePrefCredRdBtn;
  }
  /**
   * @return Returns the onChangePrefCredRdBtn.
   */
  public FirePartialAction getOnChangePrefCredRdBtn()
  {
    return onChangePrefCredRdBtn;
  }
  /**
   * @param onChangePrefCredRdBtn The onChangePrefCredRdBtn to set.
   */
  public void setOnChangePrefCredRdBtn(FirePartialAction onChangePrefCredRdBtn)
  {
    this.onChangePrefCredRdBtn = onChangePrefCredRdBtn;
  }

  /**
   * this method is used to update the values in the
   * table with the user name,password values.
   * @param userName
   * @param passWord
   * @param rowCount
   */
  public void updateTableValues(String userName,String passWord,int rowCount)
  {
    DictionaryData data = null;
    // Rows are numbered from 0. A rowCount equal to getMax() also passes this check, so the null
    // check on the fetched item below is what decides whether anything gets updated.
    if(rowCount <= m_table.getMax())
    {
      data = (DictionaryData)(m_table.getActualItem(rowCount));

      if(data != null)
      {
        //set user name
        if(userName != null && !(userName.trim()).equals(""))
        {
          data.updateValue(null,ProvCommonCredentialsSegBean.TABLE_BINDING_USERNAME, userName);
        }

        //set password only when password is not empty and does not have "******"
        if(passWord != null && !(passWord.trim()).equals("") &&
           !(passWord.trim()).equals(ProvCommonCredentialsSegBean.SECRET_STRING))
        {
          data.updateValue(null,ProvCommonCredentialsSegBean.TABLE_BINDING_PASSWORD, passWord);

          // set the temporary filler value for this column.
          if(!(passWord.trim()).equals(""))
          {data.updateValue(null,ProvCommonCredentialsSegBean.TABLE_BINDING_PASSWORD_TEMP, ProvCommonCredentialsSegBean.SECRET_STRING);}
          else
          {data.updateValue(null,ProvCommonCredentialsSegBean.TABLE_BINDING_PASSWORD_TEMP, "");}
        }

        // reset the messages also
        data.put(ProvCommonCredentialsSegBean.TABLE_BINDING_USERNAME_MSG_TYPE, "");
        data.put(ProvCommonCredentialsSegBean.TABLE_BINDING_USERNAME_MSG, "");
        data.put(ProvCommonCredentialsSegBean.TABLE_BINDING_PASSWORD_MSG_TYPE, "");
        data.put(ProvCommonCredentialsSegBean.TABLE_BINDING_PASSWORD_MSG, "");
      }
    }
  }

  /**
   * @return The radioID to use the preferred creds. The preferred creds can be home based
   * or target basd.
   */
  public String getUsePrefCredsRadioID()
  {
    // Every id and event name is a fixed prefix plus instanceID. With the default instanceID, this
    // one is "usePrefRdBtnID" + "DBEC_PAGE_SEGMENT_TYPE_PROV_CREDS". Two instances on one page
    // need different setInstanceID values, or their ids collide.
    return "usePrefRdBtnID" + getInstanceID();
  }

  /**
   * @return The radioID to use the override creds. The override creds can be home based
   * or target basd.
   */
  public String getOverridePrefCredsRadioID()
  {
    return "overridePrefRdBtnID" + getInstanceID();
  }

  /**
   * @return The section id for the preferred creds section.
   */
  public String getUsePrefCredsSecID()
  {
    return "prefCredsID" + getInstanceID();
  }

  /**
   * @return The section id for the override pref creds section.
   */
  public String getOverridePrefCredsSecID()
  {
    return "overridePrefCredsID" + getInstanceID();
  }

  /**
   * @return The id of the preferred creds type chooice.
   * This determines what kind of preferred creds type it supports.
   */
  public String getPrefCredsTypeChoiceID()
  {
    return "prefCredsTypeChoice" + getInstanceID();
  }
  /**
   * @return The credentials type choice id. This is the choice between
   * the same creds for all homes or creds for each home.
   */
  public String getHomeCredsTypeChoiceID()
  {
    return "homeCredsChoice" + getInstanceID();
  }

  /**
   * @return The section ID for the all homes credentials set type.
   */
  public String getAllHomesSecID()
  {
    return "allHomesID" + getInstanceID();
  }

  /**
   * @return The section ID for the each home creds type.
   */
  public String getEachHomeSecID()
  {
    return "eachHomesID" + getInstanceID();
  }

  /**
   * @return The id of the user name field used for all the homes.
   */
  public String getAllHomesUsernameID()
  {
    return "username" + getInstanceID();
  }
  /**
   * @return The id of the password field used for all the homes.
   */
  public String getAllHomesPasswordID()
  {
    return "password" + getInstanceID();
  }
  /**
   * @return The table id for the each home creds.
   */
  public String getEachHomeTableID()
  {
    return "credsTable" + getInstanceID();
  }

  /**
   * @return Returns the instanceID.
   */
  public String getInstanceID()
  {
    return instanceID;
  }

  /**
   * @param instanceID The instanceID to set.
   */
  public void setInstanceID(String instanceID)
  {
    // Set this before any id or event name is read, because each getter builds its value from the
    // current instanceID.
    this.instanceID = instanceID;
  }

  /**
   * @return The preferred creds click event ID.
   */
  public String getEventPrefCredsClicked()
  {
    return "clickedPrefCredRd" + getInstanceID();
  }

  /**
   * @return The event id for the override pref creds click.
   */
  public String getEventOverridePrefCredsClicked()
  {
    return "clickedOverridePrefCredRd" + getInstanceID();
  }
  /**
   * @return The event id for the home creds type choice change event.
   */
  public String getEventChangeHomeTypeChoice()
  {
    return "changeHomeCredsTypeChoice" + getInstanceID();
  }

  /**
   * @return whether the all home creds is rendered based on home
   * choice selection.
   */
  public String getAllHomesOverrideRendered()
  {
    String retVal = "true";

    // This is the complement of getEachHomeOverrideRendered(). Any selection other than "E",
    // including null, shows the all-homes section.
    if((getHomeCredsChoiceSel() != null) &&
       (getHomeCredsChoiceSel().equals(ProvCommonCredentialsSegBean.HOME_CREDS_TYPE_CHOICE_VAL_EACH)))
    {
      retVal = "false";
    }

    return retVal;
  }

  /**
   * @return whether the each home creds is rendered based on home
   * choice selection.
   */
  public String getEachHomeOverrideRendered()
  {
    String retVal = "false";

    // Only an "E" selection shows the each-home table. Null or "A" hides it.
    if((getHomeCredsChoiceSel() != null) &&
       (getHomeCredsChoiceSel().equals(ProvCommonCredentialsSegBean.HOME_CREDS_TYPE_CHOICE_VAL_EACH)))
    {
      retVal = "true";
    }

    return retVal;
  }

  /**
   * Returns the fragment targets that must be added to the parent targets during an ajax
   * call.
   * @return The list whose elements are added as the parent targets in an ajax call to rerender
   * these ids.
   */
  public List getPartialParentTargets()
  {
    return partialParentTargets;
  }

  /**
   * Set any elemets that need to be added as the parent targets for ajax process.
   * @param partialParentTargets The partialParentTargets to set.
   */
  public void setPartialParentTargets(List partialParentTargets)
  {
    // The caller's list is stored as given, so later changes to that list affect the targets this
    // bean reports.
    this.partialParentTargets = partialParentTargets;
  }

  /**
   * Gives you the creds bean based on the choice the user did.
   * @param prefCreds the preferred creds
   * @param credsTarget the target to look up in the each home table
   * @param credsHome the home to look up in the each home table
   * @return the chosen creds, or null if none apply
   */
  public ProvCommonCredentialsDataBean getCreds(ProvCommonCredentialsDataBean prefCreds,
                                                String credsTarget,
                                                String credsHome)
  {
    ProvCommonCredentialsDataBean retBean = null;

    // getPrefCredsSel() and getOverridePrefCredsSel() are compared without a null check. They are
    // only set by initialiseBean or by their setters, so one of those must run before this method.
    // When the preferred choice is "true", prefCreds must not be null.
    if(getPrefCredsSel().equals("true"))
    {
      // Preferred creds that fail isCredentialsValid() give null. The override choices are not
      // tried in that case.
      if(prefCreds.isCredentialsValid())
      {
        retBean = prefCreds;
      }
    }
    else if(getOverridePrefCredsSel().equals("true"))
    {
      // In the override branch the home choice must not be null. It is set by
      // initHomeCredsTypeChoice only when each-home creds are offered. A value other than "A" or
      // "E" returns null.
      if(getHomeCredsChoiceSel().equals(ProvCommonCredentialsSegBean.HOME_CREDS_TYPE_CHOICE_VAL_ALL))
      {
        retBean = new ProvCommonCredentialsDataBean();
        retBean.setUsername(getSameUserName());
        // This uses the real password, not the filler that getSamePassword() returns to the page.
        retBean.setPassword(getSamePasswordValue());

      }
      else if(getHomeCredsChoiceSel().equals(ProvCommonCredentialsSegBean.HOME_CREDS_TYPE_CHOICE_VAL_EACH))
      {
        retBean = getEachHomeCreds(credsTarget, credsHome);

      }

    }

    return retBean;
  }

  /**
   * Gives you the ProvCommonCredentialsDataBean for each specific home/target combination
   * in the table.
   * @param credsTarget the target to look up
   * @param credsHome the home to look up
   * @return the creds of the last matching row, or null if no row matches
   */
  public ProvCommonCredentialsDataBean getEachHomeCreds(String credsTarget, String credsHome)
  {
      ProvCommonCredentialsDataBean retBean = null;
      DictionaryData data = null;

      String actualCredsTgt = null;
      String actualHome = null;
      String userName = null;
      String password = null;

      // Every row is scanned and each match replaces the previous one, so the last matching row
      // wins. Only the host and home columns that are rendered are compared. With neither
      // rendered, every row matches and the last row is returned.
      for(int i = 0; i < m_table.getMax(); i++)
      {
        data = (DictionaryData)(m_table.getActualItem(i));
        actualCredsTgt = (String)(data.selectValue(null, ProvCommonCredentialsSegBean.TABLE_BINDING_TGT_NAME));
        actualHome = (String)(data.selectValue(null, ProvCommonCredentialsSegBean.TABLE_BINDING_HOME_LOC));

        // only the rendered columns are compared
        if(((!hostColumnRendered) || (actualCredsTgt != null && actualCredsTgt.equals(credsTarget))) &&
           ((!homeColumnRendered) || (actualHome != null && actualHome.equals(credsHome))))
        {
          userName = (String)(data.selectValue(null, ProvCommonCredentialsSegBean.TABLE_BINDING_USERNAME));
          password = (String)(data.selectValue(null, ProvCommonCredentialsSegBean.TABLE_BINDING_PASSWORD));

          retBean = new ProvCommonCredentialsDataBean();
          retBean.setUsername(userName);
          retBean.setPassword(password);
        }
      }

      return retBean;
  }

  /**
   * @return Returns the validationEvents.
   */
  public List getValidationEvents()
  {
    return validationEvents;
  }
  /**
   * @param validationEvents The validationEvents to set.
   */
  public void setValidationEvents(List validationEvents)
  {
    // The caller's list is stored as given, so later changes to that list affect the events this
    // bean reports.
    this.validationEvents = validationEvents;
  }

  /**
   * Validates the username and password of each row in the table and marks
   * the empty fields with an error message.
   * @param psc The context in which this call is done.
   * @param titleList The list of page title messages of the jsf if there is any validation messages.
   * @param msgList The message keys in the resourcebundle of the individual jsf.
   */
  public void validateEachHomeContents(PageSegmentContext psc, List titleList, List msgList)
  {
    boolean userNameFailed = false;
    boolean passwordFailed = false;
    // Messages come from the request's resource bundle, not from m_paRB.
    ResourceBundle rb = ProvCommonUtil.getResourceBundle(psc.getHttpServletRequest());

    // go over each of the elements in the table
    for(int i = 0; i < m_table.getLength();i++)
    {
      DictionaryData data = (DictionaryData)(m_table.getActualItem(i));
      if(data != null)
      {
        String username = (String)(data.selectValue(null, TABLE_BINDING_USERNAME));
        String password = (String)(data.selectValue(null, TABLE_BINDING_PASSWORD));

        if(username == null || username.equals(""))
        {
          data.put(TABLE_BINDING_USERNAME_MSG_TYPE, "error");
          data.put(TABLE_BINDING_USERNAME_MSG, rb.getString("CREDS_SEG_FIELD_ERROR_ALL_USERNAME_EMPTY"));
          userNameFailed = true;
        }

        if(password == null || password.equals(""))
        {
          data.put(TABLE_BINDING_PASSWORD_MSG_TYPE, "error");
          data.put(TABLE_BINDING_PASSWORD_MSG, rb.getString("CREDS_SEG_FIELD_ERROR_ALL_PASSWORD_EMPTY"));
          passwordFailed = true;
        }
      }
    }

    // Add the message keys to the list
    if(userNameFailed)
    {
      // These summary keys differ from the per-row keys, which are looked up directly in the
      // bundle above.
      msgList.add("CREDS_SEG_ERROR_EACH_USERNAME_EMPTY");
    }

    if(passwordFailed)
    {
      msgList.add("CREDS_SEG_ERROR_EACH_PASSWORD_EMPTY");
    }
  }

  /**
   * This method allows for easy creation/initialisation of the bean. Normal and privileged
   * preferred creds are offered if the preferred creds type choice is rendered, all-home and
   * each-home creds if the home creds choice is rendered.
   * @param isPrefCredsTypeChoiceRendered true if the preferred creds type choice must be rendered,
   * false otherwise
   * @param isHomeCredsChoiceRendered true if the all-home/each-home choice must be rendered,
   * false if none of the home based choices should be rendered.
   * @param isHomeColumnRendered whether the home column is rendered.
   * @param isHostColumnRendered whether the host column is rendered.
   */
  public void initialiseBean (boolean isPrefCredsTypeChoiceRendered,
                              boolean isHomeCredsChoiceRendered,boolean isHomeColumnRendered,boolean isHostColumnRendered)
  {
    boolean isNormalPrefCredsTypeRendered = false;
    boolean isPrevPrefCredsTypeRendered = false;
    boolean isAllHomesCredsRendered = false;
    boolean isEachHomeCredsRendered = false;

    // When the preferred type choice is rendered, both normal and privileged types are offered.
    // When it is not, the list stays empty.
    if(isPrefCredsTypeChoiceRendered)
    {
      isNormalPrefCredsTypeRendered = true;
      isPrevPrefCredsTypeRendered = true;
    }

    // When the home choice is rendered, both all-homes and each-home items are offered. When it is
    // not, no item is added and the selection is not defaulted.
    if(isHomeCredsChoiceRendered)
    {
      isAllHomesCredsRendered = true;
      isEachHomeCredsRendered = true;
    }

    initialiseBean(isPrefCredsTypeChoiceRendered,
                   isHomeCredsChoiceRendered,
                   isNormalPrefCredsTypeRendered,
                   isPrevPrefCredsTypeRendered,
                   isAllHomesCredsRendered,
                   isEachHomeCredsRendered,isHomeColumnRendered,isHostColumnRendered);
  }

  /**
   * This method allows for easy creation/initialisation of the bean. This bean will allow
   * normal and privelleged preferred creds (if isPrefCredsTypeChoiceRendered is true),
   * all-home and each-home creds (if isHomeCredsChoiceRendered is true), with both
   * the home and the host column rendered.
   * @param isPrefCredsTypeChoiceRendered true if the preferred creds type choice must be rendered,
   * false otherwise
   * @param isHomeCredsChoiceRendered true if the all-home/each-home choice must be rendered,
   * false if none of the home based choices should be rendered.
   */
  public void initialiseBean (boolean isPrefCredsTypeChoiceRendered,
                              boolean isHomeCredsChoiceRendered)
  {
    // Both the home and host columns are rendered, so getEachHomeCreds compares both target and
    // home.
    initialiseBean(isPrefCredsTypeChoiceRendered,isHomeCredsChoiceRendered, true, true);
  }

  /**
   * @return Returns the homeColumnRendered.
   */
  public String getHomeColumnRendered()
  {
    return Boolean.toString(homeColumnRendered);
  }

  /**
   * @return Returns the hostColumnRendered.
   */
  public String getHostColumnRendered()
  {
    return Boolean.toString(hostColumnRendered);
  }

		public boolean getProductColRendered()
		{
			return ProductColRendered;
		}

		public void setProductColRendered(boolean productColRendered)
		{
			ProductColRendered = productColRendered;
		}

}
