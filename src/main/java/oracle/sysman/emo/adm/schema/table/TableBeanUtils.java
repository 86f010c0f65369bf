package oracle.sysman.emo.adm.schema.table;

import java.beans.IntrospectionException;
import java.lang.reflect.InvocationTargetException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;

import javax.servlet.ServletRequest;

import org.apache.log4j.Category;

/**
 * Helper to assign parameters in HTTP request to UIX table beans
 */
public class TableBeanUtils {
	private static Hashtable specialParameters;

	private static boolean isSpecialParameter(String parameterName) {
		return specialParameters.containsKey(parameterName);
	}

	static {
		// Parameters with these names are skipped by both request-copying methods and never reach
		// the data source.
		String[] marlinNames = { "event", "value", "size", "source", "state" };
		specialParameters = new Hashtable();
		for (int i = 0; i < marlinNames.length; i++)
			specialParameters.put(marlinNames[i], "");
	}

	private Category cat = Category
			.getInstance("oracle.sysman.emo.adm.schema.table");

	/**
	 * Helper to assign the encryption parameters in HTTP request to beans
	 * 
	 * @param bean
	 *            bean
	 * @param request
	 *            HTTP request
	 * @param errors
	 *            errors hashtable
	 */
	public static synchronized void setEncryptPropertiesFromRequest(
			Object bean, ServletRequest request, Hashtable errors) {
		Enumeration enume = request.getParameterNames();
		while (enume.hasMoreElements()) {
			String name = (String) enume.nextElement();
			// Skipped names are never passed on, so they can never add entries to the errors
			// table.
			if (isSpecialParameter(name))
				continue;
			String value = request.getParameter(name);
			setEncryptionParameter(bean, name, value, errors);
		}
	}

	/**
	 * Helper to assign an encryption parameter
	 * 
	 * @param bean
	 *            bean
	 * @param parameterName
	 *            name of the parameter
	 * @param parameterValue
	 *            value of the parameter
	 * @param errors
	 *            errors hashtable
	 */
	public static void setEncryptionParameter(Object bean,
			String parameterName, String parameterValue, Hashtable errors) {
		// -----
		// Determine if the parameter is some Uix UI model object
		// -----
		try {
			// Only names containing ':' and starting with "encryptionAlgo" are acted on. A
			// ClassCastException from a bean that is not a TableColumnDataSource is recorded in
			// errors under the parameter name.
			if (parameterName.indexOf(':') != -1) {
				if (parameterName.startsWith("encryptionAlgo"))
					// -----
					// This enumerable parameter name is a Uix UI row variable
					// hence needs some handling
					// -----
					((TableColumnDataSource) bean)
							.encryptionAlgoSetting(parameterValue);
			}
		} catch (NumberFormatException e) {

		} catch (Exception e) {
			errors.put(parameterName, e.toString());
		}
		return;
	}

	/**
	 * Helper to assign parameters in HTTP request to beans
	 * 
	 * @param bean
	 *            bean
	 * @param request
	 *            HTTP request
	 * @param errors
	 *            errors hashtable
	 */
	public static synchronized void setPropertiesFromRequest(Object bean,
			ServletRequest request, Hashtable errors) {
		Enumeration theEnum = request.getParameterNames();
		while (theEnum.hasMoreElements()) {
			String name = (String) theEnum.nextElement();
			if (isSpecialParameter(name))
				continue;
			String value = request.getParameter(name);
			processParameter(bean, name, value, errors);
		}
		// a column whose "notNull" checkbox was not submitted is set to false;
		// "encrypted" is set according to whether it was submitted
		String columnsTableRef = "columns:";
		// The cast happens before any check, so a bean of another type throws out of this method.
		int startIndex = ((TableColumnDataSource) bean).getStartIndex();
		String sRows = request.getParameter(columnsTableRef + "length");
		if (sRows != null) // found a uix table with name that of our table
		{
			// A non-numeric length throws NumberFormatException out of this method, because
			// nothing here catches it.
			int iRows = Integer.parseInt(sRows);
			// found the number of rows that were visible on the form
			for (int i = 0; i < iRows; i++) {
				String name;
				name = columnsTableRef + "notNull" + ":" + i;
				// An unchecked checkbox is not submitted at all, so a missing parameter means
				// false. Visible row i maps to data row startIndex + i - 1. For example,
				// startIndex 11 and i 0 give data row 10. Columns 4 and 6 match the mapping in
				// setUixCellValue.
				if (request.getParameter(name) == null) {
					((TableColumnDataSource) bean).setDataAt(
							(startIndex + i - 1), 4, new Boolean(false));
				}
				name = columnsTableRef + "encrypted" + ":" + i;
				if (request.getParameter(name) == null) {
					((TableColumnDataSource) bean).setDataAt(
							(startIndex + i - 1), 6, new Boolean(false)); // false
					// means
					// not
					// encrypted
				} else {
					((TableColumnDataSource) bean).setDataAt(
							(startIndex + i - 1), 6, new Boolean(true)); // true
					// means
					// encrypted
				}
				name = columnsTableRef + "colSalt" + ":" + i;
			}
		}
	}

	/**
	 * Helper to assign a parameter to the table data source
	 * 
	 * @param bean
	 *            bean
	 * @param parameterName
	 *            name of the parameter
	 * @param parameterValue
	 *            value of the parameter
	 * @param errors
	 *            errors hashtable
	 */
	public static void processParameter(Object bean, String parameterName,
			String parameterValue, Hashtable errors) {
		// -----
		// Determine if the parameter is some Uix UI model object
		// -----
		try {
			if (parameterName.indexOf(':') != -1) {
				// -----
				// This enumerable parameter name is a Uix UI row variable
				// hence needs some handling
				// -----
				setUixCellValue((TableColumnDataSource) bean,
						parameterName, parameterValue, errors);
			}
		} catch (NumberFormatException e) {

		} catch (InvocationTargetException e) {
			// The cause's message is recorded rather than the wrapper's, so the errors table shows
			// the setter's own message.
			Throwable targetException = e.getTargetException();
			errors.put(parameterName, targetException.getMessage());

		} catch (Exception e) {
			errors.put(parameterName, e.toString());
		}
		return;
	}

	/**
	 * Helper to assign a parameter to a UIX based Table's Cell
	 * 
	 * @param dataSource
	 *            data source of the table
	 * @param parameterName
	 *            name of the parameter which is of form
	 *            &lt;table&gt;:&lt;name&gt;:&lt;integer&gt;
	 * @param parameterValue
	 *            value of the parameter
	 * @param errors
	 *            errors hashtable
	 */
	public static void setUixCellValue(Object dataSource,
			String parameterName, String parameterValue, Hashtable errors)
			throws IntrospectionException, InvocationTargetException,
			IllegalAccessException {
		StringTokenizer tokenizer = new StringTokenizer(parameterName, ":");
		// The first token is the table name. A name with too few tokens throws
		// NoSuchElementException, which processParameter records in errors.
		tokenizer.nextToken(); // the first pseudo token
		String temp1 = tokenizer.nextToken();
		// These are table-level fields with no row index, so they set no cell.
		if (temp1.equals("length") || temp1.equals("selected")
				|| temp1.equals("selectMode"))
			return;
		String temp2 = tokenizer.nextToken();
		int rowIndexShifted = Integer.parseInt(temp2);
		int startIndex = ((TableColumnDataSource) dataSource).getStartIndex();
		// The submitted index is relative to the first visible row. For "columns:size:2" with
		// startIndex 1, rowIndex is 3 and the value goes to data row 2, column 2.
		int rowIndex = startIndex + rowIndexShifted;
		int columnIndex = 0;
		/*
		 * Map the cell name to its column index in the data source
		 */
		if (temp1.startsWith("name"))
			columnIndex = 0;
		else if (temp1.startsWith("dataType"))
			columnIndex = 1;
		else if (temp1.startsWith("size"))
			columnIndex = 2;
		else if (temp1.startsWith("scale"))
			columnIndex = 3;
		else if (temp1.startsWith("notNull"))
			columnIndex = 4;
		else if (temp1.startsWith("defaultValue"))
			columnIndex = 5;

		else if (temp1.startsWith("encrypted"))
			columnIndex = 6;
		else
			return;
		((TableColumnDataSource) dataSource).setDataAt((rowIndex - 1),
				columnIndex, parameterValue);
	}
}
