/*
 * Holds what a run detail findings page renders: the finding data source, an optional problem, the
 * locale and a tab link. getTitle returns a generic title when no problem is set and otherwise
 * formats the problem key into the title text. getFindingDataSource fulfils IFindingPageView by
 * returning the data source given at construction.
 */
package oracle.sysman.dbTarget.swb.console.hm;

import java.text.DateFormat;
import java.text.MessageFormat;
import java.util.Date;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.sysman.dbTarget.swb.objmanager.Problem;

public class RunDetailFindingPageView implements IFindingPageView
{
   String       m_link;
   Locale       m_locale;
   Problem      m_problem;
   Date         m_lastUpdatedTime;
   FindingUIDataSource m_dataSource;

   public RunDetailFindingPageView(FindingUIDataSource dataSource
                                  ,Problem problem, Locale locale)
   {
      this.m_dataSource  = dataSource;
      this.m_problem = problem;
      // Captured once here, so getLastUpdatedTime reports when this view was built, not when the
      // data last changed, in long date and long time style for m_locale.
      m_lastUpdatedTime = new Date();
      m_locale = locale;
   }

   public void setTabLink(final String link)
   {
      this.m_link = link;
   }

   public String getLastUpdatedTime()
   {
      DateFormat df = DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.LONG, m_locale);
      return df.format(m_lastUpdatedTime);
   }

   public String getTabLink()
   {
      return m_link;
   }

   public Problem getProblem()
   {
      return m_problem;
   }

   public String getTitle()
   {
      ResourceBundle resBndl =  ResourceBundle.getBundle(HMMsg.class.getName(), m_locale);  

      if (m_problem == null)
      {
         return resBndl.getString("TITLE_RUN_DETAIL_PAGE");
      }

      String msg = "";

      try
      {
         msg = MessageFormat.format(resBndl.getString("TITLE_RUN_DETAIL_PROBLEM_TITLE"), m_problem.getProblemKey());
      }
      catch (Exception e)
      {
         // Any exception from the bundle lookup, the problem key or the formatting is logged, and
         // msg keeps its initial empty value, so the page gets an empty title instead of an error.
         HMController.s_log.error(e);
      }

      return msg;
   }

   public FindingUIDataSource getFindingDataSource()
   {
      return m_dataSource;
   }
}
