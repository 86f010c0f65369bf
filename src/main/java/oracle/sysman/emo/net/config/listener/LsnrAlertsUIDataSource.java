/*
 * Supplies rows for an alerts table in one of two layouts chosen at construction: plain alerts
 * with seven columns, or related alerts that add target name and target type as columns 1 and 2.
 * populate must run before add, since it resets the base row list and link maps and, in related
 * mode, creates the target URL map. add stores each row array and keys its message link, severity
 * image and target URL by that array. getUrlAt returns the target URL for the target-name column
 * in related mode and otherwise leaves link lookup to the base class.
 */
package oracle.sysman.emo.net.config.listener;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.sysman.db.rsc.inst.DBMsg;
import oracle.sysman.emSDK.eml.SDKUIMsg;

import org.apache.log4j.Category;

public class LsnrAlertsUIDataSource extends LsnrBaseAlertsUIDataSource
{

  private static final Category s_log = Category.getInstance("emo.net");

  private boolean m_isRelatedAlert = false;

  private static final int[] m_relAlertColumnTypes =
             new int[] {101,  /* Severity */
                        107,  /* Target Name */
                        109,  /* Target Type */
                        109,  /* Category */
                        109,  /* Name */
                        107,  /* Message */
                        109,  /* Alert */
                        109,  /* Last Value */
                        109,  /* Time */
             };

  private static final int[] m_alertColumnTypes =
             new int[] {101,  /* Severity */
                        109,  /* Category */
                        109,  /* Name */
                        107,  /* Message */
                        109,  /* Alert */
                        109,  /* Last Value */
                        109,  /* Time */
             };

  private static String[] m_alertColumnNames = null;

  /**
   * Static, so one value is shared by all instances; any related-mode constructor sets it to 1,
   * and it is only read when isRelatedAlert is true.
   */
  private static int TARGET_NAME = -1;

  protected Hashtable m_targetURL = null;

  public LsnrAlertsUIDataSource(boolean isRelatedAlert)
  {
    super((isRelatedAlert)?m_relAlertColumnTypes:m_alertColumnTypes);

    m_isRelatedAlert = isRelatedAlert;
    if (s_log.isDebugEnabled())
       s_log.debug("Constructor of LsnrAlertsUIDataSource. Is related alerts = "+ isRelatedAlert);

    // The two inserted columns push Message from index 3 to 5, so MESSAGE is moved for the base
    // class's link lookup.
    if (m_isRelatedAlert) {
       MESSAGE = 5;
       TARGET_NAME = 1;
    }
  }

  public void populate(Locale locale)
  {
    if (s_log.isDebugEnabled())
      s_log.debug("LsnrAlertsUIDataSource.populate IN");

    ResourceBundle rb =
      ResourceBundle.getBundle(SDKUIMsg.class.getName(), locale);

    if (s_log.isDebugEnabled())
      s_log.debug("rb=" + rb);

    ResourceBundle instRb =
      ResourceBundle.getBundle(DBMsg.class.getName(), locale);

    List alertColNameList = new ArrayList();
    alertColNameList.add(0, rb.getString("SEVERITY"));
    alertColNameList.add(1, instRb.getString("CATEGORY"));
    alertColNameList.add(2, instRb.getString("NAME"));
    alertColNameList.add(3, instRb.getString("MESSAGE"));
    alertColNameList.add(4, rb.getString("24"));
    alertColNameList.add(5, rb.getString("LAST_VALUE"));
    alertColNameList.add(6, rb.getString("TIME"));
    // Inserting at 1 and then at 2 shifts the base names right, so the list becomes Severity,
    // Target Name, Target Type, Category, Name, Message and the rest, matching
    // m_relAlertColumnTypes and MESSAGE = 5.
    if (m_isRelatedAlert) {
       alertColNameList.add(1, rb.getString("TARGET_NAME"));
       alertColNameList.add(2, rb.getString("TARGET_TYPE"));
       m_targetURL = new Hashtable();
    }
    m_alertColumnNames = new String[alertColNameList.size()];
    m_alertColumnNames = (String[])alertColNameList.toArray(m_alertColumnNames);
    super.populate(m_alertColumnNames);
  }

  public boolean isRelatedAlert() {
     return m_isRelatedAlert;
  }


  public void add(String severity,
                  String tgtName,
                  String tgtType,
                  String targetURL,
                  String category,
                  String name,
                  String message,
                  String messageLink,
                  String alert,
                  String lastVal,
                  String lastChecked)
  {
    if(m_isRelatedAlert) {
       if (s_log.isDebugEnabled())
          s_log.debug("LsnrAlertsUIDataSource.add relative alert");
       // Value order matches the related column list. The array itself is the key in all three
       // maps, and since arrays use identity equality, lookups work only with the same array
       // stored in m_rows. The severity string itself is stored as the image value.
       String[] rowArray = new String[]{severity, tgtName, tgtType, category, name, message, alert, lastVal, lastChecked};
       m_rows.add(rowArray);
       m_messageLink.put(rowArray, messageLink);
       m_severityImage.put(rowArray, severity);
       m_targetURL.put(rowArray, targetURL);
    } else {
          // Normal alert
          super.add(severity, category, name, message, messageLink, alert,
            lastVal, lastChecked);
    }
  }

  public String getUrlAt(int rowIndex, int columnIndex)
  {
    // Reads the row array back from m_rows to find its target URL; other columns go to the base
    // class, which handles the message column.
    if(isRelatedAlert() && columnIndex == TARGET_NAME) {
       String[] rowArray = (String[])m_rows.get(rowIndex);
       return (String)(m_targetURL.get(rowArray));
    }
    return super.getUrlAt(rowIndex, columnIndex);
  }
}
