/*
 * Holds readme text for a page. The constructor ignores the request, and the text stays null until
 * setReadMeData.
 */
package oracle.sysman.db.pa.ui.beans;

import javax.servlet.http.HttpServletRequest;

public class ReadMeBean {
  
  private String m_readMeData = null;
  
  public ReadMeBean(HttpServletRequest request) {

  }
  
  public  String getReadMeData() {
    
    return m_readMeData;
  }

  public void setReadMeData(String readmeData) {
    
    m_readMeData = readmeData;
  }
    
}
