/*
 * Copies submitted form values from a PageInfo's query parameters into the extend-cluster page
 * beans, with one overload per bean type. The three-argument overload runs the selected-targets
 * update and then the credentials one, which only logs. For selected targets it reads a row count
 * and, for each row index, six host-table fields that it hands to the bean. For prerequisites it
 * passes the skip checkbox value straight through.
 */
package oracle.sysman.db.ec.ui.util;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import oracle.sysman.db.ec.ui.beans.CredentialsBean;
import oracle.sysman.db.ec.ui.beans.PrereqBean;
import oracle.sysman.db.ec.ui.beans.SelectedTargetsBean;
import oracle.sysman.emSDK.svlt.PageInfo;

public class ExtendClusterFormFieldsUtil
{
  /**
   * Singleton variable instance
   */
  private static ExtendClusterFormFieldsUtil instance = null;

  /**
   * Private constructor for Singleton
   */
  private ExtendClusterFormFieldsUtil()
  {
  }

  /**
   * Gets the singleton instance
   * @return The singleton instance
   */
  public static ExtendClusterFormFieldsUtil getInstance()
  {
    if (instance == null)
    {
      instance = new ExtendClusterFormFieldsUtil();
    }

    return instance;
  }

  public void updateFormFields(PageInfo pageInfo,SelectedTargetsBean sBean,CredentialsBean credsBean){
    System.out.println("ExtendClusterFormFieldsUtil.updateFormFields : Method Entry");
    updateFormFields(pageInfo,sBean);
    updateFormFields(pageInfo,credsBean);
    System.out.println("ExtendClusterFormFieldsUtil.updateFormFields : Method Exit");
  }
  
  /**
   * Credentials form fields are currently not read into the bean.
   * @param pageInfo
   * @param credsBean
   */
  public void updateFormFields(PageInfo pageInfo,CredentialsBean credsBean)
  {
    System.out.println("ExtendClusterFormFieldsUtil.updateFormFields for Credentials : Method Entry");
    System.out.println("ExtendClusterFormFieldsUtil.updateFormFields for Credentials : Method Exit");
  }
  
  /**
   * Update Setup population bean with info
   * @param pageInfo
   */
  public void updateFormFields(PageInfo pageInfo, SelectedTargetsBean bean)
  {
    System.out.println("ExtendClusterFormFieldsUtil.updateFormFields for Selected Targets : Method Entry");
    Map params = pageInfo.getQueryParams();
    String paramName = null;
    
    System.out.println("*******Begin Print of Query Params********");
    // Logs each query parameter key with only whether its value is set or null, never the value
    // itself.
    if(params != null && !params.isEmpty()){
     Set keys = params.keySet();
     Iterator ite = keys.iterator();
     while(ite.hasNext()){
       Object key = ite.next();
       Object value = params.get(key);
       System.out.println("*** For Key = "+key+", the value is "+((value != null) ? "set" : "null")+ "***");
     }
    }
    
    paramName = "hostTable:length";
    // Rows are read only when the hostTable:length key is present; without it the bean is left
    // unchanged.
    if(params != null && params.containsKey(paramName))
    {
      String tableLength = (String)params.get("hostTable:length");
      // A present key with a null value counts as zero rows; a non-numeric value makes
      // Integer.parseInt throw NumberFormatException.
      tableLength = tableLength==null?"0":tableLength;
      System.out.println("Selected Targets table length = "+tableLength);
      // For a length of "2", rows 0 and 1 are read from keys such as hostTable:pubHostName:0 and
      // hostTable:privHostIp:1.
      for(int i=0;i<Integer.parseInt(tableLength);i++)
      {
        //the form param names.
        String pubHostName = (String)params.get("hostTable:pubHostName:"+i);
        String privHostName = (String)params.get("hostTable:privHostname:"+i);
        String privIp = (String)params.get("hostTable:privHostIp:"+i);
        String vipHostName = (String)params.get("hostTable:vipHostname:"+i);
        String vipIP = (String)params.get("hostTable:vipHostIp:"+i);
        String workDir = (String)params.get("hostTable:tmpDir:"+i);

        // Missing fields become empty strings, so updateTableValues always receives non-null
        // values along with the row index i.
        pubHostName = pubHostName==null?"":pubHostName;
        privHostName = privHostName==null?"":privHostName;
        privIp = privIp==null?"":privIp;
        vipHostName = vipHostName==null?"":vipHostName;
        vipIP = vipIP==null?"":vipIP;
        workDir = workDir==null?"":workDir;

        bean.updateTableValues(pubHostName, privHostName, privIp, vipHostName,vipIP, workDir, i);
      }

    }
    System.out.println("ExtendClusterFormFieldsUtil.updateFormFields for Selected Targets : Method Exit");
  }
  
  
  
  /**
   * Update the PrereqsBean based on the check box
   * @param pageInfo
   * @param prBean
   */
  public void updateFormFields(PageInfo pageInfo, PrereqBean prBean){
    System.out.println("ExtendClusterFormFieldsUtil.updateFormFields for Prereqs : Method Entry");
    // Unlike the selected-targets overload there is no null check here, so getQueryParams must
    // return a map.
    Map params = pageInfo.getQueryParams();
    String isChecked = (String)params.get("skipPrereqsChkBox");
    System.out.println("Got Check box value"+isChecked);
    // A checkbox missing from the request is passed on as null.
    prBean.setPrereqValue(isChecked);
    
    String showHideVal = (String)params.get("skipPrereqs");
    
    System.out.println("ExtendClusterFormFieldsUtil.updateFormFields for Prereqs : Method Exit");
     
    
  }
}
