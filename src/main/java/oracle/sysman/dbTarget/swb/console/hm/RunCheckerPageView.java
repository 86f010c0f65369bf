/*
 * Prepares what a run-checker page shows for one checker: a localized title and header, three
 * column formats with matching headers, and one data row per input. The constructor takes any
 * values already submitted in results through HMController.getFormValuesFromResult; when there are
 * none, it makes a blank array sized to the checker's parameter count plus two. getParamData then
 * emits a run name row from index 0, a timeout row from index 1, and one row per checker parameter
 * from index 2 onward. The value array and the parameter list must therefore stay aligned in
 * length and order.
 */
package oracle.sysman.dbTarget.swb.console.hm;

import java.text.MessageFormat;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;

import oracle.cabo.ui.data.DataObjectList;
import oracle.cabo.ui.data.DictionaryData;
import oracle.cabo.ui.data.ListDataObjectList;
import oracle.cabo.ui.data.MessageData;
import oracle.sysman.dbTarget.swb.console.common.CheckerType;
import oracle.sysman.dbTarget.swb.objmanager.Checker;
import oracle.sysman.dbTarget.swb.objmanager.CheckerParam;

public class RunCheckerPageView
{
   /**
    * Package-private fields; m_values holds one form value per row of getParamData, in row order.
    */
   Locale      m_locale;
   Checker     m_checker;
   CheckerType m_checkerType;
   String      m_title;
   String      m_cancelURI;
   MessageData m_results;
   String[]    m_values;

   public RunCheckerPageView(Checker checker, CheckerType checkerType, Locale locale, MessageData results)
   {
      m_locale = locale;
      m_checker = checker;
      m_checkerType = checkerType;
      m_results = results;

      // Reuses the values from a submitted form so a redisplayed page keeps what was typed.
      // getParamData reads as many entries from this array as the checker has parameters, plus
      // two.
      m_values = HMController.getFormValuesFromResult(results, HMUIConstants.ATTR_PARAM_VALUE);

      ResourceBundle resBndl = ResourceBundle.getBundle(HMMsg.class.getName(), locale);

      // The checker name is the pattern's first argument; MessageFormat treats single quotes in
      // the bundle text as escapes.
      m_title = MessageFormat.format(resBndl.getString("TITLE_RUN_CHECKER_PAGE"), checker.getName());

      if (m_values == null)
      {
         // Two extra slots come before the checker parameters, index 0 for the run name and index
         // 1 for the timeout, so a checker with 3 parameters gets 5 blank values.
         m_values = new String[m_checker.getCheckerParameters().size() + 2];

         for (int i = 0; i < m_values.length; i++)
         {
            // Empty strings rather than nulls, so each value cell starts out blank.
            m_values[i] = "";
         }
      }
   }

   public Locale getLocale()
   {
      return m_locale;
   }

   public void setCancelURI(String cancelURI)
   {
      m_cancelURI = cancelURI;
   }

   public String getCancelURI()
   {
      return m_cancelURI;
   }

   public String getTitle()
   {
      return m_title;
   }

   public String getCheckerDescription()
   {
      return m_checker.getDescription();
   }

   public String getRunCheckerHeader()
   {
      // The bundle is looked up on every call, using the locale given at construction.
      ResourceBundle resBndl = ResourceBundle.getBundle(HMMsg.class.getName(), m_locale);

      return resBndl.getString("HEADER_RUN_CHECKER");
   }

   public DataObjectList getParamColFormats()
   {
      // Three column formats in the same order as getParamColHeaderData: parameter, value,
      // description. Their widths of 25%, 25% and 50% add up to the full table.
      ListDataObjectList dol = new ListDataObjectList();
      DictionaryData dd = null;

      dd = new DictionaryData();
      dd.put("columnDataFormat", "textFormat");
      dd.put("width", "25%");
      dol.addItem(dd);

      dd = new DictionaryData();
      dd.put("columnDataFormat", "textFormat");
      dd.put("width", "25%");
      dol.addItem(dd);

      dd = new DictionaryData();
      dd.put("columnDataFormat", "textFormat");
      dd.put("width", "50%");
      dol.addItem(dd);

      return dol;
   }

   public DataObjectList getParamColHeaderData()
   {
      ResourceBundle resBndl = ResourceBundle.getBundle(HMMsg.class.getName(), m_locale);

      ListDataObjectList dol = new ListDataObjectList();
      DictionaryData dd = null;

      dd = new DictionaryData();
      dd.put("text", resBndl.getString("LABEL_PARAM_PARAMETER"));
      dol.addItem(dd);

      dd = new DictionaryData();
      dd.put("text", resBndl.getString("LABEL_PARAM_VALUE"));
      dol.addItem(dd);

      dd = new DictionaryData();
      dd.put("text", resBndl.getString("LABEL_PARAM_DESCRIPTION"));
      dol.addItem(dd);

      return dol;
   }

   public MessageData getResults()
   {
      return m_results;
   }

   public DataObjectList getParamData()
   {
      ResourceBundle resBndl = ResourceBundle.getBundle(HMMsg.class.getName(), m_locale);

      ListDataObjectList dol = new ListDataObjectList();
      DictionaryData dd = null;

      // The fixed rows come first: the run name reads m_values[0] and the timeout reads
      // m_values[1], and both are marked not mandatory.
      dd = new DictionaryData();
      dd.put(HMUIConstants.ATTR_PARAM_NAME, resBndl.getString("LABEL_RUN_NAME"));
      dd.put(HMUIConstants.ATTR_PARAM_VALUE, m_values[0]);
      dd.put(HMUIConstants.ATTR_PARAM_DESCRIPTION, resBndl.getString("MSG_PARAM_RUN_NAME_DESCRIPTION"));
      dd.put(HMUIConstants.ATTR_PARAM_MANDATORY, HMUIConstants.PARAM_NOT_MANDATORY);
      dol.addItem(dd);

      dd = new DictionaryData();
      dd.put(HMUIConstants.ATTR_PARAM_NAME, resBndl.getString("LABEL_TIMEOUT"));
      dd.put(HMUIConstants.ATTR_PARAM_VALUE, m_values[1]);
      dd.put(HMUIConstants.ATTR_PARAM_DESCRIPTION, resBndl.getString("MSG_PARAM_TIMEOUT_DESCRIPTION"));
      dd.put(HMUIConstants.ATTR_PARAM_MANDATORY, HMUIConstants.PARAM_NOT_MANDATORY);
      dol.addItem(dd);

      List<CheckerParam> lCheckerParam = m_checker.getCheckerParameters();

      // Checker parameters start at index 2, after the two fixed rows, and follow the order of
      // getCheckerParameters, which has to match the order in which the values were collected.
      int i = 2;

      for (CheckerParam cp : lCheckerParam)
      {
         dd = new DictionaryData();
         dd.put(HMUIConstants.ATTR_PARAM_NAME, cp.getName());
         dd.put(HMUIConstants.ATTR_PARAM_VALUE, m_values[i++]);
         dd.put(HMUIConstants.ATTR_PARAM_DESCRIPTION, cp.getDescription());
         // The mandatory flag is stored as the yes or no string from HMUIConstants, not as a
         // boolean.
         dd.put(HMUIConstants.ATTR_PARAM_MANDATORY, cp.isMandatory() ? HMUIConstants.PARAM_MANDATORY : HMUIConstants.PARAM_NOT_MANDATORY);
         dol.addItem(dd);
      }

      return dol;
   }
}
