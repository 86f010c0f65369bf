/*
 * Supplies Korean text for the diff message keys, selected by ResourceBundle.getBundle through the
 * _ko suffix.
 */
package oracle.sysman.db.rsc.diff;

import java.util.ListResourceBundle;

/**
 *  DiffMsg_ko diff messages Resource
 */

public class DiffMsg_ko extends ListResourceBundle
{
	/**
	 * getKeys on this bundle returns these nine keys together with any keys of its parent bundle.
	 */
	static final Object[][] contents =  {
			{"CANNOT_READ_FILE1",	"file1을 읽을 수 없음: "},
			{"CANNOT_READ_FILE2",	"file2를 읽을 수 없음: "},
			{"NOT_FOUND_FILE1",		"File1을 찾을 수 없음: "},
			{"NOT_FOUND_FILE2",		"File2를 찾을 수 없음: "},
			{"READ_ERROR_FILE1",	"file1에 읽기 오류 발생: "},
			{"READ_ERROR_FILE2",	"file2에 읽기 오류 발생: "},
			{"NULL_POINTER_OBJECT1","Object1에 널 포인터가 있음: "}, 
			{"NULL_POINTER_OBJECT2","Object2에 널 포인터가 있음: "},
			{"EXCEPTION", 			"예외 사항: "}    
	};
	
	public Object[][]getContents()
	{
		return contents;
	}
}
