/*
 * Writes a self-contained HTML report of the most recent multi-target execution held in the
 * MultiMonPwdBean for this request, sending it to a PrintWriter the caller supplies.
 * createHTMLFile checks its inputs and fetches the bean and its MultiMonPwdTable, then decides
 * between SQL mode and host-command mode. It writes the head and the execution summary, then hands
 * per-row output to doTargetsHTML, which calls getTargetResults for each row's result text. Labels
 * come from two request-localized bundles, plus a bundle chosen by the bean's locale for the
 * title. Bean and table values are passed through escapeHtml before output, while bundle labels
 * and numbers are written as they are.
 */
package oracle.sysman.db.conf.monpwd;

import java.io.PrintWriter;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.jdbc.OracleConnection;
import oracle.sysman.emSDK.eml.SDKUIMsg;
import oracle.sysman.emSDK.util.jdk.NLSUtil;
import oracle.sysman.eml.rsc.target.MultiTargetMsg;
import oracle.sysman.resources.eml.jobs.JobsResource;

public class MultiMonPwdResultsFile
{
	/**
	 *  Creates an HTML file that contains all of the results of the
	 *  last submitted or executed MultiMonPwd job.
	 * 
	 *  Parameters
	 * 
	 *      request - The HttpServletRequest.
	 *      context - The ServletContext.
	 *      output  - The PrintWriter for the results file.
	 *
	 *  Returns
	 * 
	 *      (void) this method does not have a return value
	 *
	 */
	public static void createHTMLFile(
			HttpServletRequest request,
			ServletContext     context,
			PrintWriter        output
	)
	{
		//  Make sure parameters passed in are valid.
		//
		if ((request == null) || (context == null) || (output == null))
			return;
		
	    //  Retrieve MultiMonPwdBean for this request.
		//
		MultiMonPwdBean mtb = MultiMonPwdUtil.getMultiMonPwdBean(request, context);
		
		// If no bean is found, the method returns before printing anything, so the writer receives
		// no output at all rather than a partial page.
		if (mtb == null)
			return;
		
		//  Retrieve the MultiMonPwdTable.
		//
		MultiMonPwdTable mtt = mtb.getMultiMonPwdTable();
		
		// A missing table also stops the method before any output, because all printing happens
		// after these checks.
		if (mtt == null)
			return;
		
		//  Retrieve an indication of whether the last execution was
		//  done with the Execute SQL application or with the Execute
		//  Command application.  True means Execute SQL.
		//
		boolean executeAppSQL = MultiMonPwdUtil.EXECUTE_APP_SQL.equals(mtb.getExecuteApp());

		//  Retrieve the ResourceBundle for the MultiTargetMsg class.
		//
		ResourceBundle mtrb = NLSUtil.getBundle(MultiTargetMsg.class.getName(), request);
		
		//  Retrieve the ResourceBundle for the JobsResource class.
		//
		ResourceBundle jrb = NLSUtil.getBundle(JobsResource.class.getName(), request);
		
		//  Set the title for the browser.
		//
		String mainPageTitle = mtb.getMainPageTitle();
		String user          = mtb.getLoginUser();
		// This locale, taken from the bean and not from the request, selects the bundle that
		// getBrowserTitle uses, so the title can differ in language from labels loaded through
		// NLSUtil.
		Locale locale        = mtb.getLocale();
		
		// The title is escaped once here and then reused in both the title element and the page
		// header, so neither place should escape it again.
		String browserTitle = escapeHtml(getBrowserTitle(mainPageTitle, user, locale));

		
		//  Create the <HEAD> section of the HTML file.
		//
		output.println("<!-- Copyright (c) 2005, Example Corp. All rights reserved. -->");
		output.println("<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.01//EN\" \"http://www.w3.org/TR/html4/strict.dtd\">");
		output.println("<html>");
		output.println("<head>");
		output.println("<title>" + browserTitle + "</title>");
		output.println("<meta http-equiv=\"Content-Type\" content=\"text/html; charset=UTF-8\">");
		// The style block defines every span, table and hr class that the body uses, so class
		// names added in the body must have a matching rule here.
		output.println("<style>");
		output.println("<!--");
		output.println("span.header1   {font-size:13pt; font-family:Arial,Helvetica,Geneva,sans-serif; font-weight:bold; color:rgb(51,102,153);}");
		output.println("span.header2   {font-size:11pt; font-family:Arial,Helvetica,Geneva,sans-serif; font-weight:bold; color:rgb(51,102,153);}");
		output.println("span.label     {font-size:10pt; font-family:Arial,Helvetica,Geneva,sans-serif; padding-right:6pt;}");
		output.println("span.value     {font-size:10pt; font-family:Arial,Helvetica,Geneva,sans-serif; font-weight:bold;}");
		output.println("span.succeeded {font-size:10pt; font-family:Arial,Helvetica,Geneva,sans-serif; font-weight:bold; color:rgb(0,204,0);}");
		output.println("span.failed    {font-size:10pt; font-family:Arial,Helvetica,Geneva,sans-serif; font-weight:bold; color:rgb(204,0,0);}");
		output.println("span.copyright {font-size:8pt; font-family:Arial,Helvetica,Geneva,sans-serif;}");
		output.println("table.basic    {width:100%;}");
		output.println("table.bglight  {width:100%; background-color:rgb(255,255,204);}");
		output.println("table.bgmedium {width:100%; background-color:rgb(204,204,153);}");
		output.println("table.bgdark   {width:100%; background-color:rgb(153,153,102);}");
		output.println("table.indent   {margin-left:20pt;}");
		output.println("hr.separator1  {color:rgb(204,204,153); border-bottom-width:0; border-left-width:0; border-right-width:0;}");
		output.println("hr.separator2  {color:rgb(204,204,204); border-bottom-width:0; border-left-width:0; border-right-width:0;}");
		output.println("-->");
		output.println("</style>");
		output.println("</head>");

		
		//  Create the <BODY> section of the HTML file.
		//

		String executionResults = mtrb.getString("EXECUTION_RESULTS");
		// Each get call on the bundle throws MissingResourceException if the key is absent, which
		// would stop the page partway through, after the head has already been written.
		String executionSummary = mtrb.getString("EXECUTION_SUMMARY");
		
		String succeeded = mtrb.getString("SUCCEEDED");
		String executed  = mtrb.getString("EXECUTED");
		String failedLabel = mtrb.getString("FAILED");
		
		String failedClass;
		// The failed count is shown in red only when it is nonzero; a count of zero uses the same
		// bold style as the other values.
		if (mtb.getNumFailed() == 0)
			failedClass = "<span class=value>";
		else
			failedClass = "<span class=failed>";
		
		String commandLabel;
		String commandValue;
		// The label and the text follow the mode chosen above: SQL mode shows the SQL statement,
		// and any other mode shows the host command.
		if (executeAppSQL)
		{
			commandLabel = mtrb.getString("SQL");
			commandValue = mtb.getSqlText();
		}
		else
		{
			commandLabel = mtrb.getString("COMMAND");
			commandValue = mtb.getHostCommandText();
		}

		output.println("<body>");
		output.println("<span class=header1>" + browserTitle + " - " + executionResults + "</span>");
		output.println("<hr class=separator1>");
		output.println("<!-- ~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~ -->");
		output.println("<!-- Execution Summary Section                          -->");
		output.println("<!--                                                    -->");
		output.println("<table class=basic>");
		output.println("  <tr>");
		output.println("    <td><span class=value>" + executionSummary + "</span></td>");
		output.println("  </tr>");
		output.println("</table>");
		output.println("<table class=basic>");
		output.println("  <tr><td>");
		output.println("    <table class=indent>");
		output.println("      <tr>");
		output.println("        <td align=right><span class=label>" + succeeded + "</span></td>");
		output.println("        <td align=left><span class=value>" + mtb.getNumSucceeded() + "</span></td>");
		output.println("      </tr>");
		output.println("      <tr>");
		output.println("        <td align=right><span class=label>" + failedLabel + "</span></td>");
		output.println("        <td align=left>" + failedClass + mtb.getNumFailed() + "</span></td>");
		output.println("      </tr>");
		output.println("      <tr>");
		output.println("        <td align=right><span class=label>" + executed + "</span></td>");
		output.println("        <td align=left><span class=value>" + mtb.getFormattedExecuteDate() + "</span></td>");
		output.println("      </tr>");
		output.println("      <tr>");
		output.println("        <td align=right><span class=label>" + commandLabel + "</span></td>");
		// The command or SQL text comes from the bean and may hold characters such as < or &, so
		// it is escaped before it is written into the cell.
		output.println("        <td align=left><span class=value>" + escapeHtml(commandValue) + "</span></td>");
		output.println("      </tr>");
		output.println("    </table>");
		output.println("  </td></tr>");
		output.println("</table>");
		output.println("<br>");
		
		//  Perform the HTML processing for all of the targets.
		//
		doTargetsHTML(request, context, output, mtb, mtt, executeAppSQL, mtrb, jrb);

		
		//  Close the <BODY> and <HTML> sections of the HTML file.
		//
		output.println("<!-- ~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~ -->");
		output.println("<!-- Footer                                             -->");
		output.println("<!--                                                    -->");
		output.println("<hr class=separator1>");
		output.println("<span class=copyright>Copyright &copy; 2005, Example Corp. All rights reserved.</span>");
		output.println("</body>");
		output.println("</html>");
	}
	
	
	/**
	 * Fills the TITLE_WITH_USER pattern with argument 0 as the user and argument 1 as the page
	 * title; for a pattern such as "{1} ({0})", user SCOTT and title Results would give "Results
	 * (SCOTT)". ResourceBundle.getBundle throws MissingResourceException if no bundle is found and
	 * NullPointerException for a null locale.
	 */
	private static String getBrowserTitle(
			String mainPageTitle,
			String user,
			Locale locale
	)
	{
		ResourceBundle sdkrb = ResourceBundle.getBundle(SDKUIMsg.class.getName(), locale);
		
		MessageFormat messageFormat = new MessageFormat(sdkrb.getString("TITLE_WITH_USER"));
		
	    Object arguments[] = new Object[2];
	    arguments[0] = user;
	    arguments[1] = mainPageTitle;
	    
	    return messageFormat.format(arguments);
	}
	
	/**
	 * Maps the five HTML-special characters to entities in one pass, so an '&' produced by an
	 * entity is never escaped again. For example, a<b & 'c' becomes a&lt;b &amp; &#39;c&#39;. Null
	 * is returned as null, which prints as "null" when concatenated.
	 */
	private static String escapeHtml(String s)
	{
		if (s == null)
			return s;
		
		// The starting capacity equals the input length; every entity is longer than the character
		// it replaces, so the builder grows whenever one is appended.
		StringBuilder sb = new StringBuilder(s.length());
		for (int i = 0; i < s.length(); i++)
		{
			char c = s.charAt(i);
			switch (c)
			{
				case '&':  sb.append("&amp;");  break;
				case '<':  sb.append("&lt;");   break;
				case '>':  sb.append("&gt;");   break;
				case '"':  sb.append("&quot;"); break;
				case '\'': sb.append("&#39;");  break;
				default:   sb.append(c);
			}
		}
		return sb.toString();
	}
	
	/**
	 * Writes one section for each table row, in order from 0 to getLength() minus 1. Each section
	 * has a header with the target name, a block showing status, start, end and elapsed time, and
	 * the row's result text inside a pre element. The table columns used are 1 or 2 for the name,
	 * 4 for status, 22 and 23 for the dates, 28 for elapsed time and 8, inside getTargetResults,
	 * for the results.
	 */
	private static void doTargetsHTML(
			HttpServletRequest request,
			ServletContext     context,
			PrintWriter        output,
			MultiMonPwdBean    mtb,
			MultiMonPwdTable   mtt,
			boolean            executeAppSQL,
			ResourceBundle     mtrb,
			ResourceBundle     jrb
	)
	{
		// Labels are looked up once before the loop and reused for every row.
		String targetLabel = mtrb.getString("TARGET");
		String statusLabel = mtrb.getString("EXECUTION_STATUS");
		
		String startedLabel = jrb.getString("SUMMARY_STARTED");
		String endedLabel = jrb.getString("JOBS_TABLE_HEADER_ENDED");
		String elapsedLabel = jrb.getString("EXEC_TABLE_RUNNING_TIME_COLUMN");
		
		String statusFailed = mtrb.getString("EXECUTION_STATUS_BAD");
		
		String statusClass, targetName;
		
		// When the selected target type is exactly "oracle_database", the name is read from column
		// 1 even in command mode; other command-mode target types read it from column 2.
		boolean executeAppCMDWithDBTarget = "oracle_database".equals(mtb.getTargetTypeSelectedValue());
		
		for (int i=0; i<mtt.getLength(); i++)
		{
			// SQL mode and database command mode both use column 1, so only command mode with a
			// non-database target reads column 2.
			if (executeAppSQL)
				targetName = (String) mtt.getDataAt(i, 1);
			else
				if (executeAppCMDWithDBTarget)
					targetName = (String) mtt.getDataAt(i, 1);
				else
					targetName = (String) mtt.getDataAt(i, 2);
		

			
			//  Create the HTML for the <BODY> section of the HTML file.
			//
			String statusValue = (String) mtt.getDataAt(i, 4);

			// Status is compared with the localized EXECUTION_STATUS_BAD text, so the red style
			// applies only when the table's status string matches that bundle value exactly, in
			// the same language.
			if (statusValue.equals(statusFailed))
				statusClass = "<span class=failed>";
			else
				statusClass = "<span class=value>";

			output.println("<!-- ~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~ -->");
			output.println("<!-- Target Section                                     -->");
			output.println("<!--                                                    -->");
			// The target name comes from table data and is escaped; the label beside it comes from
			// the bundle and is not.
			output.println("<span class=header2>" + targetLabel + ": " + escapeHtml(targetName) + "</span>");
			output.println("<hr class=separator2>");
			output.println("<table class=bglight>");
			output.println("  <tr><td>");
			output.println("    <table border=0>");
			output.println("      <tr>");
			output.println("        <td align=right><span class=label>" + statusLabel + "</span></td>");
			output.println("        <td align=left>" + statusClass + escapeHtml(statusValue) + "</span></td>");
			output.println("      </tr>");
			output.println("      <tr>");
			output.println("        <td align=right><span class=label>" + startedLabel + "</span></td>");
			// The table formats the start and end dates itself from columns 22 and 23.
			output.println("        <td align=left><span class=value>" + mtt.getFormattedDate(i, 22) + "</span></td>");
			output.println("      </tr>");
			output.println("      <tr>");
			output.println("        <td align=right><span class=label>" + endedLabel + "</span></td>");
			output.println("        <td align=left><span class=value>" + mtt.getFormattedDate(i, 23) + "</span></td>");
			output.println("      </tr>");
			output.println("      <tr>");
			output.println("        <td align=right><span class=label>" + elapsedLabel + "</span></td>");
			output.println("        <td align=left><span class=value>" + (Long) mtt.getDataAt(i, 28) + "</span></td>");
			output.println("      </tr>");
			output.println("    </table>");
			output.println("  </td></tr>");
			output.println("</table>");
			output.println("<pre>");
			
			// The result text is escaped and printed inside pre, which keeps its line breaks and
			// spacing; print adds no newline, so the closing tag stays on the last result line
			// unless the text already ends with a newline.
			output.print(escapeHtml(getTargetResults(request, context, mtt, i, executeAppSQL, executeAppCMDWithDBTarget)));
			
            output.println("</pre>");
		}
	}
	
	
	/**
	 * Returns the result text for one row from column 8, turning null into an empty string. When
	 * the text begins with the job-name prefix for the current mode, it gets a repository
	 * connection, returns an empty string if none is available, and otherwise closes the
	 * connection and stores the same text back in column 8.
	 */
	private static String getTargetResults(
			HttpServletRequest request,
			ServletContext     context,
			MultiMonPwdTable   mtt,
			int                row,
			boolean  executeAppSQL,
			boolean  executeAppCMDWithDBTarget
	)
	{
		//  Select the job name prefix for the execution application.
		//
		String jobNamePrefix;
		
		// The prefix follows the mode chosen by the caller: the SQL prefix in SQL mode, the
		// command prefix otherwise.
		if (executeAppSQL)
			jobNamePrefix = MultiMonPwdUtil.JOB_NAME_PREFIX_SQL;
		else
			jobNamePrefix = MultiMonPwdUtil.JOB_NAME_PREFIX_CMD;
		
		//  Retrieve the results associated with the specified target.
		//
		String results = (String) mtt.getDataAt(row, 8);
		
		// Turning null into an empty string means startsWith and the caller's escaping always
		// receive a string, and a row with no results prints an empty pre block.
		if (results == null)
			results = "";
		
		if (results.startsWith(jobNamePrefix))
		{
			OracleConnection conn = MultiMonPwdUtil.getRepositoryConnection(context, request);
			
			// Without a connection, the row's section shows an empty pre block instead of the
			// stored text.
			if (conn == null)
				return "";

			//  Close the connection since we are done with it.
			//
			try
			{
				// A failure while closing is ignored, so the stored text is still returned.
				conn.close();
			}
			catch(SQLException se) { }

			//  Save the results in the MultiMonPwdTable.
			//
			mtt.setDataAt(row, 8, results);
			
		}
		
		return results;
	}

}
