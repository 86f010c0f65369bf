package oracle.sysman.has.util;

import java.util.HashMap;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;

import oracle.sysman.has.stateChange.CRSNode;

public class StateChangeXMLParser {
  private String m_content;
  private String m_errString;
  private String m_warnString;
  private String m_resultString;
  
  /**
   * errors and hasBundle are not kept.
   */
  public StateChangeXMLParser(String xmlContent, Hashtable errors, ResourceBundle hasBundle) {
     m_content = xmlContent;
  }
  
  /**
   * Splits the content at the first "em_error=" and "em_warning=" markers, and each marker stays
   * in its own part. For example, "R em_warning=W em_error=E" gives result "R ", warning
   * "em_warning=W " and error "em_error=E".
   */
  public void splitErrorWarningResult() {
    if (!HASUtil.isProperString(m_content)) return;
    int errIndex = m_content.indexOf("em_error=");
    int warnIndex = m_content.indexOf("em_warning=");
    
    // With neither marker present, the whole content is the result.
    if( (errIndex == -1) && (warnIndex == -1)) {
      m_resultString = m_content;
      return;
    }
    
    if (errIndex == -1) {
      m_warnString = m_content.substring(warnIndex);
      m_resultString = m_content.substring(0, warnIndex);
    }
    else if (warnIndex == -1) {
      m_errString = m_content.substring(errIndex);
      m_resultString = m_content.substring(0, errIndex);
    }
    else if (errIndex < warnIndex) {
      m_resultString = m_content.substring(0, errIndex);
      m_errString = m_content.substring(errIndex, warnIndex);
      m_warnString = m_content.substring(warnIndex);
    }
    else if (warnIndex < errIndex) {
      m_resultString = m_content.substring(0, warnIndex);
      m_warnString = m_content.substring(warnIndex, errIndex);
      m_errString = m_content.substring(errIndex);
    }
  }  
  
  public void populateTableData(Vector crsNodes) {  
    if (!HASUtil.isProperString(m_content)) return;
    m_content = m_content.trim();    
    String errString = null, warnString = null;
    // split the string into error and normal string
    
    splitErrorWarningResult();
    
    // Text before the separator is the status output, and text after it is the server list. The
    // server list is taken from the whole output, so an error or warning before the separator does
    // not hide it, and is read only when the separator and text after it are present.
    String op[] = m_resultString.split("ORACLE_EM_MULTI_COMMAND_SEPARATOR");
    String st[] = op[0].split("\n");
    
    //Key: host name, Value: map of component to status
    HashMap<String,HashMap<String, String>> crsStatus = new HashMap<String,HashMap<String, String>>();
    
    for(String currentLine : st) {
      if(!currentLine.startsWith("em_result=")) {
        continue;
      }    
      // 10 is the length of "em_result=".
      currentLine = currentLine.substring(10);
      
      // Fields are split on "|": field 0 is the host, 2 the component and 4 the status. A line
      // with fewer than five fields throws.
      String fieldsToken[] = currentLine.split("\\|");
      String hostName = fieldsToken[0].trim();
      String component = fieldsToken[2].trim();
      String status = fieldsToken[4].trim();
      HashMap<String, String> hm = crsStatus.get(hostName);
      if(hm == null) {
        hm = new HashMap<String, String>();
        crsStatus.put(hostName, hm);
      }
      hm.put(component, status);
    }
    
    for( String host : crsStatus.keySet() ) {
      String crsS = crsStatus.get(host).get("crsd");
      String cssS = crsStatus.get(host).get("css");
      String evmS = crsStatus.get(host).get("evm");
      CRSNode crsNode = new CRSNode ();
      crsNode.setHostName(host);
      // A host is UP only when crsd, css and evm all report "up", ignoring case. A missing
      // component counts as DOWN.
      if("up".equalsIgnoreCase(crsS) && "up".equalsIgnoreCase(cssS) && "up".equalsIgnoreCase(evmS)) {
        crsNode.setClusterwareStatus("UP");
      } else {
        crsNode.setClusterwareStatus("DOWN");
      }
      crsNodes.add(crsNode);
    }
    
    op = m_content.split("ORACLE_EM_MULTI_COMMAND_SEPARATOR");
    if (op.length < 2) return;
    String result = op[1];
    if (!HASUtil.isProperString(result)) return;
    if (!result.startsWith("em_result=")) return;
    
    result = result.substring(10);
    
    String srvList[] = result.split("\n");
    // take server names
    String servers[] = srvList[0].split(",");
    
    int size = servers.length;
    
    // add servers not found in output of first command
    for(int i=0; i<size; i++) {
      // Servers already reported by the first command get no second node. The rest are added as
      // UNKNOWN.
      if(!crsStatus.containsKey(servers[i].trim())) {
        CRSNode crsNode = new CRSNode ();
        crsNode.setHostName(servers[i].trim());
        crsNode.setClusterwareStatus("UNKNOWN");
        crsNodes.add(crsNode);
        
        HASUtil.debug("Adding Server " + servers[i]);
      }
    }
  }
}
