package oracle.sysman.dbTarget.swb.framework.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import oracle.sysman.dbTarget.swb.framework.DiagErrCode;
import oracle.sysman.dbTarget.swb.framework.DiagException;

/**
 * CSV parsing and formatting utility.
 *
 */
public class CSVUtil
{
  /** identifies if string tokens should be converted to numbers */
  public static final boolean     CNV_NUMBER         = true;

  /** identifies if string tokens should be converted to numbers */
  private boolean                 m_convertNumber;
  /**
   * Field separator for columnsFromCSV; the one-argument constructor uses a comma.
   */
  private char                    m_delim;

  // double quote
  private static final String     DQ                 = "\"";

  // various state constants
  private static final char       stateINIT          = 'S';

  // reading data in a quoted sequence
  private static final char       stateQUOTED_DATA   = 'q';

  // a quote was read inside quoted data
  private static final char       stateQUOTE_IN_QUOTED_DATA   = 'Q';

  /**
   * Reading unquoted data; quotes and spaces here are kept literally until the delimiter.
   */
  private static final char       stateDATA          = 'D';

  // reading a new token
  private static final char       stateNEW_TOKEN     = 'N';

  // skipping white spaces
  private static final char       stateWHITESPACE    = 'W';

  /**
   * parse a CSV sequence of alternating names and values into a
   * HashMap<String,String> object; if a value map is given, each value
   * is replaced by its entry in that map
   *
   */
  public static HashMap<String, String> createArgList(String csv, HashMap<String, String> values)
  {
    try
    {
      List<String> strList = CSVUtil.parseStr(csv);
      HashMap<String, String> args = new HashMap<String, String>();

      // An odd number of tokens makes get(i + 1) throw, and the catch below turns that into a null
      // result. A name with no matching entry in values maps to null.
      for (int i = 0; i < strList.size(); i += 2)
      {
        String n = strList.get(i);
        String v = strList.get(i + 1);
        if (values != null)
        {
          v = values.get(v);
        }
        args.put(n, v);
      }

      return args;
    }
    catch (Exception e)
    {
      return null;
    }

  }

  /**
   * Externalize a list as a CSV sequence; values containing a comma are quoted
   */
  public static String fromList(List<? extends Object> ar)
  {
    StringBuffer buf = new StringBuffer();
    int i = 0;
    for (Object o : ar)
    {
      if (i > 0)
      {
        buf.append(",");
      }
      String val;
      if (o == null)
      {
        val = "";
      }
      else
      {
        val = o.toString();
      }
      // A comma or a double quote triggers quoting, and embedded quotes are doubled; the delimiter
      // is fixed to a comma here whatever parseStr was given. A null element becomes an empty field.
      boolean needQuote = (val.lastIndexOf(',') >= 0 || val.indexOf('"') >= 0);
      if (needQuote)
      {
        val = val.replace(DQ, DQ + DQ);
        buf.append(DQ);
      }
      buf.append(val);
      if (needQuote)
      {
        buf.append(DQ);
      }
      i++;
    }
    return buf.toString();
  }

  /**
   * Externalize an array as a CSV sequence; values containing a comma are quoted
   */
  public static String fromArray(Object[] ar)
  {
    return fromList(Arrays.asList(ar));
  }

  /**
   * Externalize an array as a CSV sequence; values containing a comma are quoted
   * and the quote marks are escaped with a backslash
   */
  public static String fromArrayEscapeQuote(Object[] ar)
  {
    // This local DQ hides the class constant, so each quote is written as backslash plus quote:
    // {"a,b", "c"} gives \"a,b\",c.
    String DQ = "\\\"";
    StringBuffer buf = new StringBuffer();
    for (int i = 0; i < ar.length; i++)
    {
      if (i > 0)
      {
        buf.append(",");
      }
      String val;
      if (ar[i] == null)
      {
        val = "";
      }
      else
      {
        val = ar[i].toString();
      }
      boolean needQuote = (val.lastIndexOf(',') >= 0);
      if (needQuote)
      {
        buf.append(DQ);
      }
      buf.append(val);
      if (needQuote)
      {
        buf.append(DQ);
      }
    }
    return buf.toString();
  }



  /**
   * parse a csv line into a list of String objects
   */
  public static List<String> parseStr(String line) throws DiagException
  {
    // !CNV_NUMBER is false, so every token stays a String and empty fields are kept.
    CSVUtil r = new CSVUtil(!CNV_NUMBER);
    return r.columnsFromCSV(line);
  }
  
  /**
   * parse a line into a list of String objects with given delimiter
   */
  public static List<String> parseStr(String line, char delim) throws DiagException
  {
    CSVUtil r = new CSVUtil(!CNV_NUMBER, delim);
    return r.columnsFromCSV(line);
  }

  /**
   * parse a csv line into a list of Long objects
   */
  public static List<Long> parseLong(String line, boolean convertNumber) throws DiagException
  {
    CSVUtil r = new CSVUtil(convertNumber);
    List tokens = r.columnsFromCSV(line);
    // A quoted token, or any token when conversion is off, comes back as a String; it is read as
    // a Long here too, so that the list holds Longs only.
    for (int i = 0; i < tokens.size(); i++)
    {
      if (tokens.get(i) instanceof String)
      {
        try
        {
          tokens.set(i, Long.valueOf(((String) tokens.get(i)).trim()));
        }
        catch (NumberFormatException e)
        {
          throw new DiagException(DiagErrCode.DATA_FORMAT);
        }
      }
    }
    return tokens;
  }
  
  /**
   * A quick-and-dirty string splitting utility suited for ADR data. Doesn't support multi-character delimiters or regex.
   * And it won't unescape the splits either.
   * 
   * @param buffer          the String to be split - assumption is that the whole buffer contains
   *                        a block of records separated by the same delimiter. 
   * @param delim           the delimiter, not escaped
   * @return                an array of strings, one element per split.
   */
  public static String[] split(String buffer, char delim) 
  {
     List<String> lines = new ArrayList<String>();
     boolean inQuotes = false;
     int escaped = -1;
    
     // check wrong input
     if (buffer == null || buffer.length() == 0)      
       return lines.toArray(new String[0]);
     
     int bufferLength = buffer.length();
     StringBuilder builder = new StringBuilder();
     for (int i = 0; i < bufferLength; i++) 
     {
       // latest char escaped?
       if (escaped > -1 && escaped + 2 == i)
         escaped = -1;
       
       char ch = buffer.charAt(i);
       switch (ch) 
       {
       // Backslashes and quotes are copied into the output; split only uses them to decide which
       // delimiters are inside quotes.
       case '\\':
         if (inQuotes && escaped < 0)
           escaped = i;
         break;
       case '"':
         if (escaped < 0) 
           inQuotes = !inQuotes;
         break;
       default:
         if (ch == delim && !inQuotes)
         {
           // Empty fields are dropped: split("a,,b", ',') gives ["a", "b"], and a trailing
           // delimiter adds nothing.
           if (builder.length() > 0) 
           {
             lines.add(builder.toString());
             builder.setLength(0);
           }
           continue;
         }
         break;
       }
       builder.append(ch);
     }
    
     if (builder.length() > 0) 
     {
       lines.add(builder.toString());
     }

     return lines.toArray(new String[0]);
  }

  /**
   * instance constructor
   */
  public CSVUtil(boolean convertNumber)
  {
    this(convertNumber, ',');
  }
  
  /**
   * instance constructor
   */
  public CSVUtil(boolean convertNumber, char delim)
  {
    this.m_convertNumber = convertNumber;
    this.m_delim = delim;
  }

  /**
   * parse a csv line into a list of tokens.
   * 
   * It handles quoted and unquoted tokens, doubled quotes and backslash
   * escapes inside quoted tokens, for example:
   * 
   * 1,2,3 
   * "a","b","c" 
   * "a,b,c" 
   * "a,""" 
   * "a\90" 
   * a\x90
   *
   */
  public List columnsFromCSV(String line) throws DiagException
  {
    // The state is a single char, so the constants must stay distinct. A state with no case falls
    // to default and silently skips characters.
    char state = stateINIT;
    char[] charArray;
    boolean escaped = false;

    List tokens = new ArrayList();
    if (line == null || line.length() == 0)
    {
      return tokens;
    }

    StringBuffer buffer = new StringBuffer();
    charArray = line.toCharArray();
    int i = 0;

    while (i < charArray.length)
    {
      char ch = charArray[i++];

      switch (state)
      {
        // initial state, skipping leading white spaces
        case stateINIT:
          switch (ch)
          {
            case ' ':
            case '\t':
              continue;

            case '"':
              buffer.append(ch);
              state = stateQUOTED_DATA;
              break;

            default:
              // A delimiter as the first character flushes an empty token. clean returns "" in
              // string mode, so it is kept, and null in number mode, so it is dropped. For ",a"
              // this gives ["", "a"] or just the number.
              if (ch == this.m_delim)
              {
                state = stateNEW_TOKEN;

                Object item = clean(buffer);
                if (item != null)
                {
                  tokens.add(item);
                }
                buffer = new StringBuffer();
                break;
              }

              state = stateDATA;
              buffer.append(ch);
              break;
          }
          break;

          // we've started processing a new token
        case stateNEW_TOKEN:
          switch (ch)
          {
            // Whitespace after a delimiter is skipped without being buffered, so leading blanks
            // never reach a token.
            case ' ':
            case '\t':
              state = stateWHITESPACE;
              break;

            case '"':
              buffer.append(ch);
              state = stateQUOTED_DATA;
              break;

            default:
              if (ch == this.m_delim)
              {
                Object item = clean(buffer);
                if (item != null)
                {
                  tokens.add(item);
                }
                buffer = new StringBuffer();
                break;
              }

              state = stateDATA;
              buffer.append(ch);
              break;
          }
          break;

         // data that didn't start off with a double quote.
        case stateDATA:
          if (ch == this.m_delim)
          {
            state = stateNEW_TOKEN;

            Object item = clean(buffer);
            if (item != null)
            {
              tokens.add(item);
            }
            buffer = new StringBuffer();
            break;
          }

          buffer.append(ch);
          break;

          // processing data that began with a double quote.
        case stateQUOTED_DATA:
          switch (ch)
          {
            case '"':
              buffer.append(ch);
              if (escaped)
              {
                escaped = false;
              }
              else
              {
                state = stateQUOTE_IN_QUOTED_DATA;
              }
              break;

            // A backslash sets escaped and is not appended yet. A second backslash appends one
            // backslash, so \\ yields a single backslash.
            case '\\':
              if (escaped)
              {
                buffer.append(ch);
              }
              escaped = !escaped;
              break;

            // After a backslash, any character other than a quote or backslash keeps the
            // backslash. For "a\90" the result is a\90.
            default:
              if (escaped)
              {
                buffer.append('\\');
                escaped = false;
              }
              buffer.append(ch);
              break;

          }
          break;

          //Locate all the white spaces till the start of the next token is found
        case stateWHITESPACE:
          switch (ch)
          {
            case ' ':
            case '\t':
              continue;

            case '"':
              buffer.append(ch);
              state = stateQUOTED_DATA;
              break;

            default:
              if (ch == this.m_delim)
              {
                state = stateNEW_TOKEN;

                Object item = clean(buffer);
                if (item != null)
                {
                  tokens.add(item);
                }
                buffer = new StringBuffer();
                break;
              }

              state = stateDATA;
              buffer.append(ch);
              break;
          }
          break;

          //Scanned a quote inside quoted data
        case stateQUOTE_IN_QUOTED_DATA:
          switch(ch)
          {
            case ' ':
            case '\t':
              continue;
            // Second quote of a doubled pair: the first one is already in the buffer, so this one
            // is dropped. For "a,""" the buffer ends as "a,"" and clean returns a,".
            case '"':
              state = stateQUOTED_DATA;
              break;
            default:
              if (ch == this.m_delim)
              {
                state = stateNEW_TOKEN;

                Object item = clean(buffer);
                if (item != null)
                {
                  tokens.add(item);
                }
                buffer = new StringBuffer();
                break;
              }
              // Only spaces, tabs, a doubled quote or the delimiter may follow a closing quote.
              // For "a"x this throws.
              throw new DiagException(DiagErrCode.I_CSV_FORMAT);
          }
          break;
          
        default:
          break;
      }
    }

    // Ending inside an open quote is an error. Ending right after a closing quote is fine and the
    // token is flushed below.
    if (state == stateQUOTED_DATA)
    {
      throw new DiagException(DiagErrCode.I_CSV_UNMATCHED_QUOTE);
    }

    Object item = clean(buffer);
    if (item != null)
    {
      tokens.add(item);
    }

    return tokens;
  }

  /**
   * removes surrounding quotes and, if number conversion is on,
   * converts unquoted values to Long
   */
  Object clean(StringBuffer buffer) throws DiagException
  {
    // trim removes trailing blanks of unquoted data and any blanks kept between an opening quote
    // and the delimiter.
    String string = buffer.toString().trim();

    // quoted values are treated as strings
    if (string.startsWith(DQ))
    {
      // This strips the first and last characters. It relies on the parser always leaving a quoted
      // token ending in its closing quote.
      return string.substring(1, string.length() - 1);
    }

    if (this.m_convertNumber)
    {
      if (string.length() == 0)
      {
        return null;
      }

      try
      {
        long n = Long.parseLong(string);
        return new Long(n);
      }
      catch (NumberFormatException e)
      {
        // An unquoted token that is not a long ends the whole parse rather than being kept as a
        // String.
        throw new DiagException(DiagErrCode.DATA_FORMAT);
      }
    }

    // no number conversion requested, keep this as a String
    return string;
  }
}
