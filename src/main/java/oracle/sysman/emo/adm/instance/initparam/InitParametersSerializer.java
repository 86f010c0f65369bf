package oracle.sysman.emo.adm.instance.initparam;

import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;

import oracle.sysman.emo.config.dbconfig.InitParamAttributes;

/**
 * Writes the running parameter values of an InitParameters object as init.ora text, one
 * "name = value" line per parameter (see InitParamAttributes.saveAsString for the quoting): to a
 * file, when one is named, and as the returned string.
 */
public class InitParametersSerializer
{
  private static InitParametersSerializer s_instance = null;

  public static InitParametersSerializer getInstance()
  {
    if (s_instance == null)
      s_instance = new InitParametersSerializer();
    return s_instance;
  }

  /**
   * @param fileName  the file written, or null for none
   * @param writeAllParams  all parameters rather than only the specified ones
   * @param returnString  whether the text is returned ("" otherwise)
   * @param newLine  the separator between lines
   */
  public String saveToFileHelper(String fileName, InitParameters params, boolean writeAllParams,
                                 boolean returnString, String newLine)
    throws IOException
  {
    return saveToFileHelper(fileName, params, writeAllParams, returnString, newLine, false);
  }

  /** As above; quoteEmptyStrings writes an empty value as ''. */
  public String saveToFileHelper(String fileName, InitParameters params, boolean writeAllParams,
                                 boolean returnString, String newLine, boolean quoteEmptyStrings)
    throws IOException
  {
    InitParamAttributes writer = new InitParamAttributes();
    writer.initialize((InitParametersAttributes) params.getCurrentAttributes());
    String text = writer.saveAsString(writeAllParams, newLine, quoteEmptyStrings);
    if (fileName != null)
    {
      Writer out = new FileWriter(fileName);
      try
      {
        out.write(text);
      }
      finally
      {
        out.close();
      }
    }
    return returnString ? text : "";
  }
}
