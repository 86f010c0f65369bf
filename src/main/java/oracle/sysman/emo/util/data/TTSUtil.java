package oracle.sysman.emo.util.data;

import java.util.Enumeration;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * This class provides some utility functions to manipulate data structures
 * for TTS. 
 **/

public class TTSUtil
{
  private static String DEFAULT_COMMA_DELIMITOR = ",";
  private static String DEFAULT_SINGLE_QUOTE = "'";

  /**
   * Converts a vector of strings to a single string where each
   * string in the vector is separated by a delimitor in the
   * single output string.
   *
   * @param input   input array, strings, etc.
   * @return        output string.
   */
  public static String vector2String(Vector input)
  {
    return vector2String(input, DEFAULT_COMMA_DELIMITOR);
  }

  /**
   * Converts a vector of strings to a single string where each
   * string in the vector is separated by a delimitor in the
   * single output string.
   *
   * @param input      input array, strings, etc.
   * @param delimitor  input delimitor.
   * @return           output string.
   */
  public static String vector2String(Vector input, String delimitor)
  {
    // Null or empty input returns null, not "". Elements must be Strings, or the cast throws
    // ClassCastException; ["a","b"] with "," gives "a,b".
    if(input == null || input.isEmpty())
      return null;

    Enumeration theEnum = input.elements();
    StringBuffer sb = new StringBuffer();
    int count = 0;
    while(theEnum.hasMoreElements())
    {
      count++;

      String elem = (String) theEnum.nextElement();
      //Last elem shouldn't have delim
      if(count == input.size())
      {
        sb.append(elem);
      }
      else
        sb.append(elem + delimitor);
    }

    // Elements that concatenate to nothing, such as a single "", also yield null.
    if(sb.length() > 0)
      return sb.toString();
    else
      return null;
  }


  /**
   * Converts a vector to a String array.
   *
   * @param input   input vector of elements.
   * @return        output string array of elements.
   */
  public static String[] vector2StringArray(Vector input)
  {
    // Unlike the other converters, a null input throws NullPointerException. A non-String element
    // throws ArrayStoreException, and an empty vector gives a zero-length array.
    String[] output = new String[0];
    return (String[]) input.toArray(output);
  }


  /**
   * Converts a string array to a vector.
   *
   * @param input  input string array
   * @return       output vector
   */
  public static Vector stringArray2Vector(String[] input)
  {
    if(input == null)
      return null;

    Vector output = new Vector();
    // Null entries are dropped, so the vector can be shorter than the array.
    for(int i=0; i<input.length; i++)
    {
      String str = input[i];
      if(str != null)
        output.addElement(str);
    }

    return output;
  }

  /**
   * Converts a string array to a string.  The string array
   * will be comma delimitted in the output string.
   *
   * @param input    input object array
   * @return         output string.
   */
  public static String stringArray2String(String[] input)
  {
    return stringArray2String(input, DEFAULT_COMMA_DELIMITOR, true);
  }

   /**
   * Converts a string array to a string, optionally comma delimitted.
   *
   * @param input      input object array
   * @param stripDelim if true, comma delimitors are placed between the items
   * @return           output string.
   */
  public static String stringArray2String(String[] input, boolean stripDelim)
  {
    return stringArray2String(input, DEFAULT_COMMA_DELIMITOR, stripDelim);
  }

  /**
   * Converts a string array to a string with a specified delimitor in the
   * output string.
   *
   * @param input      input object array
   * @param delim      delimitor to place in string.
   * @return           output string.
   */
  public static String stringArray2String(String[] input, String delim)
  {
    return stringArray2String(input, delim, true);
  }


  /**
   * Converts a string array to a string with a specified delimitor in the
   * output string.
   *
   * @param input      input object array
   * @param delim      delimitor to place in string
   * @param addDelim   include the delimitor if true
   * @return           output string
   */
  public static String stringArray2String(String[] input, String delim, boolean addDelim)
  {
    if(input == null)
      return null;

    StringBuffer sb = new StringBuffer();
    boolean appended = false;
    for(int i=0; i<input.length; i++)
    {
      String str = input[i];
      // Null entries are skipped, and a delimiter goes only between items actually written,
      // so {"a",null,"b"} and {"a","b",null} both give "a,b".
      if(str == null)
        continue;

      if(addDelim && appended) //not first item written
      {
        sb.append(delim);
      }
      sb.append(str);
      appended = true;
    }

    // An array of only nulls or empty strings yields null rather than "".
    if(sb.length() > 0)
      return sb.toString();
    else
      return null;
  }

  /**
   * Converts a comma delimitted string to an array of strings.
   *
   * @param input   input string.
   * @return        output array of strings.
   */
  public static String[] string2StringArray(String input)
  {
    return string2StringArray(input, DEFAULT_COMMA_DELIMITOR);
  }

  /**
   * Converts a string to an array of strings.
   *
   * @param input      input string.
   * @param delimitor  delimitor character used in string.
   *
   * @return           output array of strings (one string for each element).
   */
  public static String[] string2StringArray(String input, String delimitor)
  {
    if(input == null)
      return null;

    // StringTokenizer treats each character of delimitor as a separator and skips empty tokens.
    // "a,,b" gives {"a","b"}, and ":::" splits on every single ':'.
    StringTokenizer st = new StringTokenizer(input, delimitor);

    // Input with no tokens, such as "" or ",,,", returns null.
    if(st.countTokens() > 0)
    {
      // countTokens does not consume tokens, so it can size the array before the loop reads them.
      String[] output = new String[st.countTokens()];
      int count = 0;
      while(st.hasMoreElements())
      {
        output[count] = (String) st.nextElement();
        count++;
      }
      return output;
    }
    else
      return null;
  }


  /**
    * Converts a comma delimitted string to a vector.
    *
    * @param input      input string.
    *
    * @return           output vector of strings (one string for each element).
    */
   public static Vector string2Vector(String input)
   {
     return string2Vector(input, DEFAULT_COMMA_DELIMITOR);
   }

   /**
    * Converts a string to a vector.
    *
    * @param input      input string.
    * @param delimitor  delimitor character used in string.
    *
    * @return           output vector of strings (one string for each element).
    */
   public static Vector string2Vector(String input, String delimitor)
   {
     if(input == null)
       return null;

     // Unlike string2StringArray, input with no tokens gives an empty vector rather than null.
     StringTokenizer st = new StringTokenizer(input, delimitor);
     Vector output = new Vector();

     while(st.hasMoreElements())
     {
       String elem = (String) st.nextElement();
       if(elem != null)
         output.addElement(elem);
     }

     return output;
   }

   /**
    * Method that will add single quotes to a comma delimitted string.
    * For example, (a,b,c) will become ('a','b','c').
    *
    * @param input     input comma delimitted string.
    * @return          output string with single quotes around each element
    *                in the input string.
    */
   public static String addQuotes(String input)
   {
     return addQuotes(input, DEFAULT_COMMA_DELIMITOR, DEFAULT_SINGLE_QUOTE);
   }

   /**
    * Method that will add quotes to a delimitted string.
    * For example, (a,b,c) will become ('a','b','c').
    *
    * @param input      input delimitted string.
    * @param delim      delimitor used in string.
    * @param quote      string representing quote character to use.
    *
    * @return           output string with quotes around each element
    *                in the input string.
    */
   public static String addQuotes(String input, String delim, String quote)
   {
     if(input == null)
       return null;

     // Delimiters are returned as tokens so they can be copied back unquoted. Empty items stay
     // empty: "a,,b" gives "'a',,'b'".
     StringTokenizer st = new StringTokenizer(input, delim, true);
     StringBuffer sb = new StringBuffer();
     while(st.hasMoreTokens())
     {
       String token = st.nextToken();
       // Each delimiter token is a single character, so a multi-character delim never matches
       // here, and its characters get quoted like items.
       if(token.equals(delim))
       {
         sb.append(token);
       }
       else
       {                         
         // Spaces inside items are kept and embedded quotes are not escaped; "a, b" gives "'a','
         // b'".
         sb.append(quote).append(token).append(quote);
       }
     }

     return sb.toString();
   }

  /**
   * Method to translate the tts wizard page to an online help topic.
   *
   * @param page page that needs to be mapped.
   */
  public static String mapTTSHelpPage(String page)
  {
    // Unlisted pages fall back to this topic; a null page throws NullPointerException.
    String helpID = "oemdba_consens_transport_tablespaces_type";
    if(page.equals("/database/data/transportType"))
      helpID = "oemdba_consens_transport_tablespaces_type";
    else if(page.equals("/database/data/ttsGenerateSelectTablespaces"))
      helpID = "oemdba_consens_transport_tablespaces_export_select_tablespaces_page";
    else if(page.equals("/database/data/ttsGenerateAvailTablespaces"))
      helpID = "oemdba_consens_transport_tablespaces_export_add_tablespaces_page";
    else if(page.equals("/database/data/ttsGenerateOptions"))
      helpID = "oemdba_consens_transport_tablespaces_destination_characteristics_page";
    else if(page.equals("/database/data/ttsGenerateConversion"))
      helpID = "oemdba_consens_transport_tablespaces_conversion_page";
    else if(page.equals("/database/data/ttsGenerateFiles"))
      helpID = "oemdba_consens_transport_tablespaces_export_files_page";
    else if(page.equals("/database/data/ttsGenerateSchedule"))
      helpID = "oemdba_consens_transport_tablespaces_export_schedule_page";
    else if(page.equals("/database/data/ttsGenerateReview"))
      helpID = "oemdba_consens_transport_tablespaces_export_review_page";
    else if(page.equals("/database/data/ttsGenerateCreateDir"))
      helpID = "oemdba_consens_transport_tablespaces_type";
    else if(page.equals("/database/data/ttsProcessing"))
      helpID = "oemdba_consens_transport_tablespaces_type";
    else if(page.equals("/database/data/ttsIntegrateFiles"))
      helpID = "oemdba_consens_transport_tablespaces_export_files_page";
    else if(page.equals("/database/data/ttsIntegrateDatafileCopy"))
      helpID = "oemdba_consens_transport_tablespaces_datafile_destinations_page";
    else if(page.equals("/database/data/ttsIntegrateOptions"))
      helpID = "oemdba_consens_transport_tablespaces_export_options_page";
    else if(page.equals("/database/data/ttsIntegrateSchedule"))
      helpID = "oemdba_consens_transport_tablespaces_export_schedule_page";
    else if(page.equals("/database/data/ttsIntegrateReview"))
      helpID = "oemdba_consens_transport_tablespaces_export_review_page";
    else if(page.equals("/database/data/ttsIntegrateCreateDir"))
      helpID = "oemdba_consens_transport_tablespaces_type";
    return helpID;
  }


  public static void main(String[] args)
  {
  }
}
