/*
 * Supplies the Traditional Chinese (Taiwan) texts for the array type create, edit and view
 * screens. The texts are key-value pairs that ResourceBundle.getBundle picks for a zh_TW locale,
 * and getContents hands the static table to ListResourceBundle, which builds its key map from it
 * on first lookup.
 */
package oracle.sysman.db.rsc.schm;

import java.util.ListResourceBundle;

public class ArrayTypeMsg_zh_TW extends ListResourceBundle {

	public Object[][] getContents() {
		return contents;
	}
	/**
	 * Each row is {key, text}, and keys must match the callers' lookup strings exactly. The two
	 * header texts keep the {0}.{1} slots, filled from the first and second format arguments.
	 */
	static final Object[][] contents = {
		{ "SIZE","大小" },
		{ "DATATYPE","資料類型" },
		{ "TYPE","類型" },
		{ "LENGTH","長度" },
		{ "PRECISION","精準度" },
		{ "TYPE_REF","使用者定義的物件將作為參照 (REF)" },
		{ "CHOOSE_PREDEF_TYPE","預先定義的類型" },
		{ "CHOOSE_USER_TYPE","使用者定義的物件類型" },
		{ "CREATE_ARRAYTYPE","建立陣列類型" },
		{ "EDIT_ARRAYTYPE","編輯陣列類型" },
		{ "VIEW_ARRAYTYPE","檢視陣列類型" },
		{ "APPLIES_LENGTH","僅適用於 CHAR, VARCHAR, NUM, FLOAT 和 RAW" },
		{ "APPLIES_NUMBER","僅適用於 NUMBER" },
		{ "MUST_BE_NUMBER","長度必須是整數" },
		{ "LENGTH_BETWEEN_0_AND_32767","長度必須介於 0 到 32767 之間" },
		{ "LENGTH_BETWEEN_0_AND_126","長度必須介於 0 到 126 之間" },
		{ "LENGTH_BETWEEN_0_AND_38","長度必須介於 0 到 38 之間" },
		{ "PRECISION_BETWEEN_MINUS84_AND_127","精準度必須介於 -84 到 127 之間" },
		{ "COMPILE_ERROR_MSG","建立的陣列類型有編譯錯誤. 已在您的資料庫中建立您在此處指定之名稱的 INCOMPLETE 暫時物件." },
		{ "EDIT_ARRAYTYPE_HEADER","編輯陣列類型: {0}.{1}" },
		{ "VIEW_ARRAYTYPE_HEADER","檢視陣列類型: {0}.{1}" },
	};
}
