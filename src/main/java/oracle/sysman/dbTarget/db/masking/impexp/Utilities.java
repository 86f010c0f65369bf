package oracle.sysman.dbTarget.db.masking.impexp;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import oracle.sysman.dbTarget.db.masking.uibean.CommandQueryHandler;
import oracle.sysman.emSDK.xml.XmlUtil;

import org.xml.sax.ContentHandler;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

/**
 * The purpose of this class is to provide utility methods common to the import
 * and export of masking definitions and format library to/from the repository.
 */
public class Utilities {

	/**
	 * This method checks to determine if the xml tag needs to be printed or
	 * not depending on the value associated with it. Optional elements should
	 * call this method to determine if the xml tag needs to be printed at all
	 * since the they should be included in the xml ONLY IF they have a valid
	 * value. This method assumes the fields it is determining to print or not
	 * print are of type VARCHAR
	 */
	public static boolean printOptionalElementVARCHAR(String value){

		// A value is printed only if it is non-null, not blank and not the literal text "null" in
		// any case after trimming, so "  NULL " is not printed.
		boolean printElement = true;

		if(value == null)
			printElement = false;
		else if(value.trim().equals(""))
			printElement = false;
		else if(value.trim().equalsIgnoreCase("null"))
			printElement = false;

		return printElement;
	}

	/**
	 * A new formatter is built on every call, so callers never share one SimpleDateFormat
	 * instance. A null locale falls back to the JVM default locale.
	 */
	private static SimpleDateFormat getDateFormatter(Locale aLocale) {
		Locale l = aLocale;
		if (l == null) l = Locale.getDefault();
		return new SimpleDateFormat("yyyy-dd-MM HH:mm:ss",l);
	}

	/**
	 * Returns null both for null input and for text that does not match the pattern, so callers
	 * cannot tell the two cases apart.
	 */
	public static Date getDate(String aDate, Locale aLocale) {
		if (aDate == null) return null;
		try {
			return getDateFormatter(aLocale).parse(aDate);
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * Returns null for a null timestamp and for any formatting failure.
	 */
	public static String getDateString(Timestamp aDate, Locale aLocale) {
		if (aDate == null) return null;
		try {
			return getDateFormatter(aLocale).format(aDate);
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * Trims the input and maps blank text to null. For example, "  abc " gives "abc" and "   "
	 * gives null.
	 */
	static String getNullOrNonEmptyString(String origStr){
		if (origStr == null) return origStr;
		String retStr = origStr.trim();
		if (retStr.equals("")) return null;

		return retStr;
	}

	public static void parseXMLFile(File xmlFile, ContentHandler handler)
		throws SAXException{
		FileInputStream inputStream = null;
		try {
			// Open failures are turned into SAXException, so callers handle a single exception
			// type for both I/O and parse errors.
			inputStream = new FileInputStream(xmlFile);
		} catch (FileNotFoundException e) {
			throw new SAXException("File not found:" + e.getMessage());
		} catch (SecurityException e) {
			throw new SAXException("Security exception:" + e.getMessage());
		}

		if (inputStream != null) {
			try {
				parseXML(new InputSource(inputStream), handler);
			} finally {
				// Errors on close are ignored.
				try {
					inputStream.close();
				} catch (Exception ignoreException) {

				}
			}
		}
	}

	/**
	 * This function retrieves current user for imports.
	 * 
	 * @param connection
	 * @return user name of current user
	 * @throws SQLException
	 */
	static String getImporterIdentity(Connection connection) throws SQLException{
		try {
			CommandQueryHandler queryHandler = CommandQueryHandler.instance();
			StringBuilder sBuilder = new StringBuilder();
			sBuilder.append("select ");
			sBuilder.append("mgmt_user.get_current_em_user()");
			sBuilder.append(" from dual");
			// Reads the first column of the first row. A select from dual yields exactly one row.
			ArrayList results = queryHandler.executeQuery(connection, sBuilder.toString() , null, 1);
			String[] rows = (String[])results.get(0);
			return rows[0];
		} catch (SQLException e) {
			throw e;
		}
	}

	/**
	 * The stream is not closed here; the caller keeps ownership of it.
	 */
	public static void parseInputStream(InputStream inputStream, ContentHandler handler)
		throws SAXException {
		parseXML(new InputSource(inputStream), handler);
	}

	public static void parseXMLString(String str, ContentHandler handler)
		throws SAXException {
		StringReader stringReader = null;
		try {
			// A null string makes the StringReader constructor throw NullPointerException before
			// any parsing starts.
			stringReader = new StringReader(str);
			parseXML(new InputSource(stringReader), handler);
		} finally {
			if (stringReader != null) {
				try {
					stringReader.close();
				} catch (Exception ignoreException) {
					//nothing to do
				}
			}
		}
	}

	/**
	 * A new XMLReader is created for each call, so handlers from different parses never share a
	 * reader. An IOException is rethrown as SAXException carrying only its message.
	 */
	static void parseXML(InputSource inputSource, ContentHandler contentHandler)
		throws SAXException {
		try {
			XMLReader xmlReader = XmlUtil.createrXMLReader();
			xmlReader.setContentHandler(contentHandler);

			xmlReader.parse(inputSource);

		} catch (IOException e) {
			throw new SAXException("IOException:" + e.getMessage());
		}
	}
}
