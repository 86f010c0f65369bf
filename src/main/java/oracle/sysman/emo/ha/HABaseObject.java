/*
 * Base for the HA page objects: it holds per-page state (locale, message bundle, target name and
 * type, connection, HABean, page info) and the number and date formatters built from the locale in
 * the constructor. Target name and type come from the setters, or validTargetNames reads them from
 * the servlet request when either is missing, and the RAC checks read the stored type.
 */
package oracle.sysman.emo.ha;

import java.sql.Connection;
import java.text.DateFormat;
import java.text.NumberFormat;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.servlet.http.HttpServletRequest;

import oracle.sysman.db.rsc.ha.HAPageMsg;
import oracle.sysman.emSDK.svlt.PageInfo;

import org.apache.log4j.Category;

public class HABaseObject implements HAPageSql, HAPageConstants
{
  /**
   * RefreshBean logs to a category with the same name.
   */
  public static final Category m_log = Category.getInstance("em.db.ha");

  public String m_dbVersion = null;
  public ResourceBundle m_haBundle;
  public boolean isInitialized = false;
  
  protected String m_targetType;
  protected String m_targetName;
  
  protected PageInfo m_pageInfo;
  protected Connection m_connection;
  protected HABean m_haBean;
  protected Locale m_locale;
  protected DateFormat m_df;
  protected DateFormat m_dfFull;
  protected DateFormat m_dfShort;
  protected NumberFormat m_numberFormat = NumberFormat.getInstance();
  protected NumberFormat m_numberFormat100 = NumberFormat.getInstance();

  /**
   * The bundle is loaded before the formatters, so a missing bundle makes construction fail before
   * any formatter is built.
   */
  public HABaseObject(Locale locale, PageInfo pageInfo )
  {
    m_pageInfo = pageInfo;
    m_locale = locale;
    initMessageBundle();
    m_numberFormat = NumberFormat.getNumberInstance(m_locale);
    m_numberFormat.setMaximumFractionDigits(2);
    m_numberFormat.setMinimumFractionDigits(2);

    m_numberFormat100 = NumberFormat.getNumberInstance(m_locale);
    m_numberFormat100.setMaximumFractionDigits(1);
    m_numberFormat100.setMinimumFractionDigits(1);
    // All three date formats use a medium date style and differ only in their time style: full,
    // medium and short.
    m_dfFull = DateFormat.getDateTimeInstance(DateFormat.MEDIUM,
                                              DateFormat.FULL, m_locale);

    m_df = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM,
                                          m_locale);
    m_dfShort = DateFormat.getDateTimeInstance(DateFormat.MEDIUM,
                                               DateFormat.SHORT, m_locale);    
  }
  
  public void initMessageBundle()
  {
    m_haBundle = ResourceBundle.getBundle(HAPageMsg.class.getName(), m_locale);
  }


  /**
   * If either name or type is missing, both are overwritten from the request parameters target and
   * type. The result is false only when there is no target parameter, so a missing type still
   * returns true.
   */
  public boolean validTargetNames()
  {
    if ((getTargetName() == null) || (getTargetType() == null))
    {
      HttpServletRequest request = m_pageInfo.getServletRequest();
      String targetName = request.getParameter("target");
      String targetType = request.getParameter("type");
      setTargetName(targetName);
      setTargetType(targetType);
      if (targetName == null)
      {
        return false;
      }
    }
    return true;
  }

  public void setHABean(HABean bean)
  {
    m_haBean = bean;
  }

  public void setPageInfo(PageInfo pageInfo)
  {
    m_pageInfo = pageInfo;
  }

  public PageInfo getPageInfo()
  {
    return m_pageInfo;
  }

  public Locale getLocale()
  {
    return m_locale;
  }

  /**
   * Only the bundle is reloaded here; the formatters keep the locale given to the constructor.
   */
  public void setLocale(Locale locale)
  {
    m_locale = locale;
    m_haBundle = ResourceBundle.getBundle(HAPageMsg.class.getName(), m_locale);
  }

  public Connection getConnection()
  {
    return m_connection;
  }

  public void setConnection(Connection conn)
  {
    m_connection = conn;
  }

  public void setTargetName(String name)
  {
    m_targetName = name;
  }

  public void setTargetType(String type)
  {
    m_targetType = type;
  }

  public String getTargetType()
  {
    return m_targetType;
  }

  public String getTargetName()
  {
    return m_targetName;
  }
  
  
  /**
   * Values of 100 or more get one decimal and smaller ones get two. The test runs on the raw
   * value, so 99.999 becomes 100.00 while 123.456 becomes 123.5 (digits as in an English locale).
   */
  public String formatDouble(double d)
  {
    String ret = null;

    // see if this is a number >= 100
    if (d >= 100.0)
    {
      ret = m_numberFormat100.format(d);
    }
    else
    {
      ret = m_numberFormat.format(d);
    }

    return ret;
  }

  public boolean getIsRacTarget()
  {
    if (getTargetType() != null)
    {
      return(getTargetType().equals("rac_database"));
    }

    return false;
  }
  /**
   * This is also true when no target type has been set.
   */
  public boolean getIsSingleInstTarget()
  {
    return(!getIsRacTarget());
  }

}
