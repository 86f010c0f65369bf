package oracle.sysman.emo.adm.olap;

import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Date;

import oracle.sysman.util.jdbc.EMConnection;

import org.apache.log4j.Category;

/**
 *This class presents the common utility used in ADM
**/
public class util
{

	/**
	 * Messages from this class are logged under the category "emo.adm.olap.util".
	 */
	private static final Category	m_logger		= Category.getInstance(
															"emo.adm.olap.util");

	/**
	 *<br> checks the validity of string
	**/
	public static boolean isValidString(String sValue)
	{
		return (sValue != null) && (sValue.trim().length() > 0);
	}

	/**
	 *<br> convert the string in the format true or false
	**/
	public static boolean stringToBoolean(String sValue)
	{
		return stringToBoolean(sValue, false);
	}

	/**
	 * Only Y, YES, N and NO are recognised, in any case and with surrounding blanks. Any other
	 * text, such as "TRUE", returns bDefault.
	 */
	public static boolean stringToBoolean(String sValue, boolean bDefault)
	{
		boolean flag = bDefault;
		if (isValidString(sValue))
		{
			String s = sValue.trim().toUpperCase();
			if (s.equals("Y") || s.equals("YES"))
			{
				flag = true;
			}
			else if (s.equals("N") || s.equals("NO"))
			{
				flag = false;
			}
		}
		return flag;
	}

	/**
	 *This utility method allows to convert a string to integer<br>
	**/
	public static int stringToInt(String sValue)
	{
		return stringToInt(sValue, -1);
	}

	public static int stringToInt(String sValue, int iDefaultValue)
	{
		int i = iDefaultValue;
		if (isValidString(sValue))
		{
			try
			{
				// The untrimmed value is parsed, so " 5" falls back to the default even though it
				// passes isValidString.
				i = Integer.parseInt(sValue);
			}
			catch (Exception exception)
			{
				i = iDefaultValue;
			}
		}
		return i;
	}

	public static Integer sizeToInteger(ArrayList arrayListCollection)
	{
		return sizeToInteger(arrayListCollection, -1);
	}

	public static Integer sizeToInteger(ArrayList arrayListCollection,
										int iDefaultValue)
	{
		// A null list is reported as iDefaultValue, not as size 0.
		return new Integer((arrayListCollection != null) ? arrayListCollection
				.size() : iDefaultValue);
	}

	public static String stringToString(String sValue)
	{
		// Null becomes "" and any other value is trimmed, so callers never see null.
		return (sValue != null) ? sValue.trim() : "";
	}

	public static String stringToSQLString(String sValue)
	{
		return stringSubstitute(sValue, "\'", "\'\'");
	}

	/**
	 * The result is always trimmed, and null input gives "". Each match consumes its text and the
	 * search continues in the remainder, so replacements are never rescanned. For example,
	 * "O'Brien" becomes "O''Brien".
	 */
	public static String stringSubstitute(String sOriginal, String sOld,
										  String sNew)
	{
		String s = stringToString(sOriginal);
		if (sOld != null && s.indexOf(sOld) >= 0 && sNew != null)
		{
			StringBuffer stringbuffer = new StringBuffer();
			int i = s.indexOf(sOld);
			for (; i >= 0; i = s.indexOf(sOld))
			{
				stringbuffer.append(s.substring(0, i) + sNew);
				int j = i + sOld.length();
				s = (j < s.length()) ? s.substring(j) : "";
			}

			stringbuffer.append(s);
			s = stringbuffer.toString();
		}
		return s;
	}

	public static String stringToSearchString(String sOriginal)
	{
		String sResult = stringToString(sOriginal).trim();
		int iLength = sResult.length();
		// A value wrapped in double quotes and longer than 2 characters keeps its case and loses
		// the quotes: "\"Sales\"" becomes "Sales". Anything else is upper-cased, so sales becomes
		// SALES and a bare "\"\"" stays as it is.
		if (sResult.indexOf("\"") == 0 && iLength > 2
				&& sResult.lastIndexOf("\"") == iLength - 1)
		{
			sResult = sResult.substring(1, iLength - 1);
		}
		else
		{
			sResult = sResult.toUpperCase();
		}
		return sResult;
	}

	public static String stringToSearchStringKeepQuote(String sOriginal)
	{
		String sResult = stringToString(sOriginal).trim();
		int iLength = sResult.length();
		// Same test as stringToSearchString, but quoted values are returned with their quotes.
		if (sResult.indexOf("\"") == 0 && iLength > 2
				&& sResult.lastIndexOf("\"") == iLength - 1)
		{
		}
		else
		{
			sResult = sResult.toUpperCase();
		}
		return sResult;
	}

	public static String stringToGUISearchString(String sOriginal,
												 boolean bQuoteMixCase)
	{
		String sResult = stringToString(sOriginal).trim();
		int iLength = sResult.length();
		if (sResult.indexOf("\"") == 0
				&& (sResult.lastIndexOf("\"") == iLength - 1 && iLength > 2))
		{
			;
		}
		else if (bQuoteMixCase && !sResult.toUpperCase().equals(sResult))
		{
			sResult = "\"" + sResult + "\"";
		}
		else
		{
			sResult = sResult.toUpperCase();
		}
		return sResult;
	}

	/**
	* Calculate the UIX pagination start index value
	* @param iLength: the length of the collection
	* @param iBlockSize: uix block size
	* @return UIX pagination start index (1, n+1, 2*n+1, ...)
	* 
	*/
	public static int getStartIndexUixBlock(int iLength, int iBlockSize)
	{
		// For example, 25 items in blocks of 10 give (24/10)*10+1 = 21. A length of 0 gives 1, and
		// a block size of 0 throws ArithmeticException.
		return (iLength - 1) / iBlockSize * iBlockSize + 1;
	}

	/**
	* calculate the UIX pagination latest selected item
	* @param iLength: the length of the collection
	* @param iBlockSize: uix block size
	* @return index of the last item within its block (0 to iBlockSize-1)
	* 
	*/
	public static int getLastSelectItemUix(int iLength, int iBlockSize)
	{
		// For example, 25 items in blocks of 10 give 25-20-1 = 4.
		return iLength - (iLength - 1) / iBlockSize * iBlockSize - 1;
	}

	/**
	 * Builds a unique identifier from the current time and a random number
	 * @return the unique identifier
	 * 
	 */
	public static String getNextUniqueID()
	{
		String uniqId = null;

		int iRandam = 0;
		SecureRandom sRandam = null;

		try
		{
			// Get a secure random number from: SecureRandom method
			// SHA1PRNG - Builds on top of SHA1. Here we specify to use this method
			sRandam = SecureRandom.getInstance("SHA1PRNG");
			iRandam = sRandam.nextInt(9999999);
			// The random part is not zero-padded, so the length of the ID varies.
			uniqId = "" + new Date().getTime() + "" + iRandam;
		}
		catch (NoSuchAlgorithmException e)
		{
			m_logger.error("olap.util : getNextUniqueID : Random Number Exception: " + e);
			// Generate a number using timeStamp, take a modulus
			uniqId = "" + new Date().getTime() + "" + System.currentTimeMillis()%1000000 ;
		}

		return uniqId;

	} // end getNextUniqueID

	/**
	 * Check whether a specific connection passed in is 10g version or higher version connection
	 * @param conn: a specific EMConnection object
	 * @return true: if the connection is  10g version or higher version <br/> false: if lower than 10g  or if a null connection is passed in
	 * 
	 */
	
	public static boolean isVersionEqualOrHigher_10g(EMConnection conn) {
		// A null connection counts as lower than 10g.
		if (conn != null && conn.isVersionEqualOrHigher("10.0")) {
			return true;
		}
		return false;
	}

}
