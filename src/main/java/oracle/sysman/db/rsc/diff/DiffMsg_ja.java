/*
 * Supplies Japanese text for the diff message keys, found by ResourceBundle.getBundle through the
 * _ja suffix of the class name.
 */
package oracle.sysman.db.rsc.diff;

import java.util.ListResourceBundle;

/**
 *  DiffMsg_ja diff messages Resource
 */

public class DiffMsg_ja extends ListResourceBundle
{
	/**
	 * Values hold non-ASCII characters written directly, so javac must read this file in the
	 * encoding it was saved in or the messages come out garbled.
	 */
	static final Object[][] contents =  {
			{"CANNOT_READ_FILE1",	"file1を読取りできません: "},
			{"CANNOT_READ_FILE2",	"file2を読取りできません: "},
			{"NOT_FOUND_FILE1",		"file1が見つかりません: "},
			{"NOT_FOUND_FILE2",		"file2が見つかりません: "},
			{"READ_ERROR_FILE1",	"file1の読取りエラー: "},
			{"READ_ERROR_FILE2",	"file2の読取りエラー: "},
			{"NULL_POINTER_OBJECT1","Object1のNULLポインタ: "}, 
			{"NULL_POINTER_OBJECT2","Object2のNULLポインタ: "},
			{"EXCEPTION", 			"例外: "}    
	};
	
	public Object[][]getContents()
	{
		return contents;
	}
}
