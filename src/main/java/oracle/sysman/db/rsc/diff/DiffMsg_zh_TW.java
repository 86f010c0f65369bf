/*
 * Supplies Traditional Chinese text for the diff message keys, chosen by ResourceBundle.getBundle
 * for locale zh_TW.
 */
package oracle.sysman.db.rsc.diff;

import java.util.ListResourceBundle;

/**
 *  DiffMsg_zh_TW diff messages Resource
 */

public class DiffMsg_zh_TW extends ListResourceBundle
{
	/**
	 * As in the zh_CN bundle, only EXCEPTION ends with a space after its colon.
	 */
	static final Object[][] contents =  {
		{"CANNOT_READ_FILE1",	"無法讀取檔案 1:"},
		{"CANNOT_READ_FILE2",	"無法讀取檔案 2:"},
		{"NOT_FOUND_FILE1",		"找不到檔案 1:"},
		{"NOT_FOUND_FILE2",		"找不到檔案 2:"},
		{"READ_ERROR_FILE1",	"檔案 1 讀取錯誤:"},
		{"READ_ERROR_FILE2",	"檔案 2 讀取錯誤:"},
		{"NULL_POINTER_OBJECT1","物件 1 的「空值指標」:"}, 
		{"NULL_POINTER_OBJECT2","物件 2 的「空值指標」:"},
		{"EXCEPTION", 			"異常狀況: "}    
	};
	
	public Object[][]getContents()
	{
		return contents;
	}
}
