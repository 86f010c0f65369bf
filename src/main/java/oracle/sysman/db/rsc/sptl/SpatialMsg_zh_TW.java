/*
 * Supplies the Traditional Chinese texts for the spatial column screens as a ListResourceBundle
 * selected by the zh_TW locale suffix. ListResourceBundle takes the key and text pairs from
 * getContents and answers lookups by key. Keys left out here fall to the parent bundle, if one is
 * set.
 */
package oracle.sysman.db.rsc.sptl;

import java.util.ListResourceBundle;

public class SpatialMsg_zh_TW extends ListResourceBundle
{
  /**
   * Hands back the same static table on every call rather than a copy.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Index 0 of each row is the key, index 1 the text. Pieces joined with + carry their own spaces
   * after the ASCII periods and commas, since concatenation adds none. The {0} and {1} slots in
   * the bound messages take the dimension number and name. Formatted by java.text.MessageFormat
   * with 3 and Z, BOUNDS_ORDER reads: 維度 3 (名稱為 "Z") 的「上限」應該大於或等於「下限」. DESCRIPTION keeps a
   * trailing space in its value.
   */
  static final Object[][] contents = 
  {
    { "DIM_NAME", "名稱" },
    { "DIM_DESC", "說明" },
    { "LOWER_BOUND", "下限" },
    { "UPPER_BOUND", "上限" },
    { "REMOVE", "移除" },
    { "NO_ITEMS_FOUND", "找不到項目"},
    
    { "INSTR_NUM_DIMS_TO_IDX", "指定要編列索引的維度數目. 例如, 值為 2 會編列前 2 個維度的索引. "
                                 + "必須小於或等於實際維度 (維度陣列中的 SDO_DIM_ELEMENT 執行處理數目, "
                                 + "敘述資料欄中的幾何物件). 如果值為 3 或更大, 在索引化幾何唯一可以使用的 SPATIAL 運算子是 "
                                 + "SDO_FILTER; 無法使用其他 SPATIAL 運算子." },

    { "INSTR_GEOMETRY_TYPE", "此參數會檢查來確定指定之幾何類型的所有幾何. 此外, 例如指定 'POINT', "
                               + "會允許點資料的最佳化處理." }, 

    { "INSTR_FREE_SLOTS_IN_IDX", "指定當建立索引時, 要留空白的每一個索引樹狀結構節點中,"
                                   + " 位置的百分比下限. 當新資料插入表格時, 可以填入空白的位置. "
                                   + "值的範圍是從 0 到 50."},

    { "INSTR_WORK_TABLESPACE_IDX", "指定暫時表格的表格空間, 用於建立索引之用 (僅適用於 R-tree 索引). "
                                     + "因為「空間」資料可能相當大, 所以建議指定工作表格空間." },

    { "DELETE", "刪除"},
    { "TOLERANCE", "允差" },
    { "TOLERANCE_EMPTY", "允差不能空白" },
    { "TOLERANCE_NUMBER", "允差應該是一個數字" },
    { "TOLERANCE_RANGE_GEODETIC", "測量允差不應該小於 0.05" },
    { "TOLERANCE_RANGE", "允差值必須是大於 0 的正數." },
    { "DIMENSION", "維度" },
    { "DIMENSION_EMPTY", "維度 {0}, 維度名稱不能空白" },
    { "LOWER_BOUND_EMPTY", "維度 {0} (名稱為 \"{1}\") 的「下限」不能空白" },
    { "LOWER_BOUND_NUMBER", "維度 {0} (名稱為 \"{1}\") 的「下限」應該是數字" },
    { "UPPER_BOUND_EMPTY", "維度 {0} (名稱為 \"{1}\") 的「上限」不能空白" },
    { "UPPER_BOUND_NUMBER", "維度 {0} (名稱為 \"{1}\") 的「上限」應該是數字" },
    { "BOUNDS", "界限" },
    { "BOUNDS_ORDER", "維度 {0} (名稱為 \"{1}\") 的「上限」應該大於或等於「下限」" },
    { "SRID", "SRID" },
    { "SRID_NUMBER", "「空間參照 ID」應該是數字" },
    { "COORDINATE_SYSTEM", "座標系統" },
    { "SPATIAL_REFERENCE_ID", "空間參照 ID" }, 
    { "SPATIAL_TABLE_NAME", "空間表格名稱" }, 
    { "ADD_ANOTHER_ROW", "新增其他資料列"},
    
    { "SEARCH", "搜尋"}, 
    { "DESCRIPTION", "說明 "}, 
    { "SEARCH_COORDINATE_SYSTEM", "SRID 或座標系統" }, 
    { "SEARCH_SRID_INSTRUCTION", "可以根據「空間參照 ID (SRID)」或「座標系統」進行「搜尋」" }, 
    { "SEARCH_SELECT_COORDINATE_SYSTEM", "搜尋並選取: 座標系統" }, 
    { "SEARCH_SELECT_SRID", "搜尋並選取: 空間參照 ID" }, 
    { "SPATIAL_INSTRUCTION", "指定此資料欄的空間屬性. 首先, 請選擇一個對應此此資料欄中資料的「空間參照 ID」. "
                             + "如果是指定的「空間參照 ID」, 某些屬性為唯讀或僅限於某個範圍的值." }
    
  };
}
