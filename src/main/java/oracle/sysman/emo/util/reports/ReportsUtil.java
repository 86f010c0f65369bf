package oracle.sysman.emo.util.reports;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.text.DateFormat;
import java.text.FieldPosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

import oracle.sysman.util.jdbc.JDBCUtil;

import org.apache.log4j.Category;

/**
 * Static helpers shared by the report beans for metadata lookup and locale date formatting.
 */
public class ReportsUtil {
    private static Category s_log   = Category.getInstance(ReportsUtil.class);
    
    /**
     * This is for the Reports to determine the metadata version for the 
     * targets they are running.
     */
    public static String getMetaVersion(Connection conn, String targetName, String targetType)
    {
        // Returns null when no row matches or on any error. The caller owns conn; only the
        // statement and result set are closed here.
        PreparedStatement stmt = null;
        ResultSet result = null;
        String metadataVersion = null;
        
        try {
            stmt = conn.prepareCall(ReportsSQLList.GET_META_DATA_VERSION);

            stmt.clearParameters();
            stmt.setString(1, targetName);
            stmt.setString(2, targetType);

            result = stmt.executeQuery();

            if (result.next()) 
            {
                metadataVersion = result.getString(1);
                if (s_log.isDebugEnabled())
                    s_log.debug("metadataVersion : " + 
                                 ((metadataVersion != null) ? 
                                  metadataVersion : "<unknown>"));
            }
        }
        catch (Exception e) 
        {
            s_log.error(e.getMessage(), e);
        }
        finally 
        {
             JDBCUtil.close(stmt, result);
        }
        
        return metadataVersion;
    }  
    
    /**
      * Convenience method to format all date columns of rows
      */
    public static void formatDateColumns(ArrayList col_rows, 
                                         int[] dateColIndexes, 
                                         Locale locale)
    {
        // Rewrites the listed columns of each row in place. Each listed value must be a String in
        // "yyyy-MM-dd HH:mm:ss". A value that fails to parse or format is put back unchanged.
        for(int i=0; i< col_rows.size(); i++)
        {
           Object[] row = (Object [])col_rows.get(i);
           
           // Go through each of the columns and change the format of the 
           // date column values
           for(int n=0; n< dateColIndexes.length; n++)
           {
               int columnIndex = dateColIndexes[n];
               String rowDate =(String) row[columnIndex];
               try
               {
                    row[columnIndex] = formatDateValue(rowDate, locale);
               }     
               catch(Exception e)
               {
                    // Just leave the date not formatted
                    row[columnIndex] = rowDate;
               } 
            }
           
        } /// Rows Loop
    }
    
    /**
     * Convenience method to convert to a custom format
     */
    public static String formatDateValue(String unFormatedDate, Locale locale) 
           throws Exception
    {
        Calendar cal = new GregorianCalendar();
        // Parsing uses a fixed US-locale pattern, so the input text does not depend on the request
        // locale.
        Date aDate = ReportsUtil.getSqlDateFormat().parse(unFormatedDate);
        cal.setTime(aDate);
        
        String rowDate = 
            ReportsUtil.getNLSDateLongFormat(locale).format(cal.getTime());
        
        return rowDate;
    }
    
    /**
     * Get Locale specific date time static format based on locale of request
     */
    public static DateFormat getNLSDateLongFormat(Locale locale) 
    {
        // Medium date style together with long time style, in the given locale.
        return DateFormat.getDateTimeInstance(DateFormat.MEDIUM, 
                                              DateFormat.LONG, 
                                              locale);
    }

    /*
     * Get the SQL date time format used to parse date values
     */
    public static SimpleDateFormat getSqlDateFormat() 
    {
        // define the base source date format to use
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
    }
    
    /**
     * Date only, in the locale's short style.
     */
    public static DateFormat getNLSDateShortFormat(Locale locale) 
    {
        return DateFormat.getDateInstance(DateFormat.SHORT, locale);
    }

    /**
    *   Get the year and month of the date in the locale's short date format,
    *   or null if formatting fails
    */
    public static String getNLSDateYearMonthString(Date sqlDate, Locale locale)
    {
        // Returns null if anything below throws.
        String nlsDate     = null;

        try
        {
            String strDate = ReportsUtil.getNLSDateShortFormat(locale).format(sqlDate);
            
            /// Format this date and make a string out of it
            StringBuffer buff = new StringBuffer();
            // The FieldPosition receives the span of the year within the formatted text.
            FieldPosition fp = new FieldPosition(DateFormat.YEAR_FIELD);
            ReportsUtil.getNLSDateShortFormat(locale).format(sqlDate,  buff, fp);
            
            int ybi  = fp.getBeginIndex();
            int yei  = fp.getEndIndex();

            String year = buff.substring(ybi, yei);

            /// Get any formating tags for yyyy...
            if( yei != strDate.length())
            {
                // When the year is not last, the span is widened by one character to keep the
                // separator after it. In "yyyy/MM/dd" output, the year span 0-4 widens to take the
                // "/".
                year = buff.substring(ybi, yei+1);
            }

            StringBuffer mbuff = new StringBuffer();
            FieldPosition mfp = new FieldPosition(DateFormat.MONTH_FIELD);
            ReportsUtil.getNLSDateShortFormat(locale).format(sqlDate, mbuff, mfp);
            
            /// Now get the substring that has the positions of MONTH FIELD 
            int mbi  = mfp.getBeginIndex();
            int mei  = mfp.getEndIndex();

            String month = buff.substring(mbi, mei);
             
            // The month keeps its trailing separator only when it is not last and comes before the
            // year.
            if( mei != strDate.length() && ybi >  mbi)
            {
                month = buff.substring(mbi, mei+1);
            }
             
            /// Assuming that the short date has the form 
            /// dd-mm-yyyy or yyyy-mm-dd; this function handles
            /// either form
            
            /// Mix and match the formatted date components 
            if(ybi < mbi)
            {
                // The year comes first when it precedes the month in the locale pattern.
                // "yyyy/MM/dd" gives "yyyy/" + "MM", while "MM/dd/yy" gives "MM/" + "yy".
                nlsDate = year + month;
            }
            else
            {
                nlsDate = month + year;
            }
            
        }
        catch(Exception e)
        {
        }   
        // null when formatting failed.
        return(nlsDate);
    } 
} /// ReportsUtil
