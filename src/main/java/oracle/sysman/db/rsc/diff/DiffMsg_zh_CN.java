/*
 * Supplies Simplified Chinese text for the diff message keys, chosen by ResourceBundle.getBundle
 * for locale zh_CN.
 */
package oracle.sysman.db.rsc.diff;

import java.util.ListResourceBundle;

/**
 *  DiffMsg_zh_CN diff messages Resource
 */

public class DiffMsg_zh_CN extends ListResourceBundle
{
	/**
	 * Most values here end in a bare colon with no trailing space; EXCEPTION is the only one that
	 * keeps a space after it.
	 */
	static final Object[][] contents =  {
		{"CANNOT_READ_FILE1",	"无法读取 file1:"},
		{"CANNOT_READ_FILE2",	"无法读取 file2:"},
		{"NOT_FOUND_FILE1",		"找不到 File1:"},
		{"NOT_FOUND_FILE2",		"找不到 File2:"},
		{"READ_ERROR_FILE1",	"读取 file1 时出错:"},
		{"READ_ERROR_FILE2",	"读取 file2 时出错:"},
		{"NULL_POINTER_OBJECT1","Object1 上的指针为空:"}, 
		{"NULL_POINTER_OBJECT2","Object2 上的指针为空:"},
		{"EXCEPTION", 			"异常错误: "}    
	};
	
	public Object[][]getContents()
	{
		return contents;
	}
}
