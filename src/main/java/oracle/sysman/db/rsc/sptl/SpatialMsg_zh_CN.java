/*
 * Supplies the Simplified Chinese texts for the spatial column screens. ResourceBundle.getBundle
 * finds the class through the zh_CN suffix, and ListResourceBundle reads it through getContents.
 * It uses the same keys as the other locale variants, so callers fetch a text by key without
 * knowing the locale.
 */
package oracle.sysman.db.rsc.sptl;

import java.util.ListResourceBundle;

public class SpatialMsg_zh_CN extends ListResourceBundle
{
  /**
   * Returns the shared static table, not a copy. ListResourceBundle builds its lookup from it on
   * first use.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Rows pair a key at index 0 with its text at index 1. Chinese pieces joined with + need no
   * separating space, except the one before SDO_DIM_ELEMENT. DIMENSION_EMPTY uses only {0}. The
   * bound messages also take the dimension name as {1}, wrapped in escaped double quotes so the
   * name appears quoted.
   */
  static final Object[][] contents = 
  {
    { "DIM_NAME", "名称" },
    { "DIM_DESC", "说明" }, 
    { "LOWER_BOUND", "下限" },
    { "UPPER_BOUND", "上限" },
    { "REMOVE", "移去"},
    { "NO_ITEMS_FOUND", "未找到任何项"},
    
    { "INSTR_NUM_DIMS_TO_IDX", "指定要创建索引的维数。例如, 值为 2 时将为前两个维创建索引。"
                               +"此值必须小于或等于实际的维数 (即用于描述列中几何对象的维数组中的"
                               + " SDO_DIM_ELEMENT 实例数)。如果值为 3 或大于 3, 则只能对已创建索引的"
                               + "几何对象使用 SDO_FILTER, 而不能使用其他 SPATIAL 运算符。" },

    { "INSTR_GEOMETRY_TYPE", "此参数用于确保所有几何对象都具有指定的几何类型。"
                             + "另外, 指定 'POINT' 可允许进行点数据的优化处理。" }, 

    { "INSTR_FREE_SLOTS_IN_IDX", "指定在创建索引时每个索引树节点中要保留为空的插槽的最小百分比。"
                                 + "表中插入新的数据后, 可以填充保留为空的插槽。值的范围从 0 到 50。"},

    { "INSTR_WORK_TABLESPACE_IDX", "为创建索引时使用的临时表指定表空间 "
                                   + "(仅适用于 R 树索引)。由于空间数据可能会非常大,"
                                   + " 因此建议指定工作表空间。"},

    { "DELETE", "删除"},
    { "TOLERANCE", "容限" },
    { "TOLERANCE_EMPTY", "容限不能为空" },
    { "TOLERANCE_NUMBER", "容限应为数字" },
    { "TOLERANCE_RANGE_GEODETIC", "测量容限应不小于 0.05" },
    { "TOLERANCE_RANGE", "容限值必须是大于零的正数。" },
    { "DIMENSION", "维" },
    { "DIMENSION_EMPTY", "维 {0}, 维名不能为空" },
    { "LOWER_BOUND_EMPTY", "维 {0}, 名为 \"{1}\", 下限不能为空" },
    { "LOWER_BOUND_NUMBER", "维 {0}, 名为 \"{1}\", 下限应为数字" },
    { "UPPER_BOUND_EMPTY", "维 {0}, 名为 \"{1}\", 上限不能为空" },
    { "UPPER_BOUND_NUMBER", "维 {0}, 名为 \"{1}\", 上限应为数字" },
    { "BOUNDS", "界限" },
    { "BOUNDS_ORDER", "维 {0}, 名为 \"{1}\", 上限应大于或等于下限" },
    { "SRID", "SRID" },
    { "SRID_NUMBER", "空间引用 ID 应为数字" },
    { "COORDINATE_SYSTEM", "坐标系统" },
    { "SPATIAL_REFERENCE_ID", "空间引用 ID" }, 
    { "SPATIAL_TABLE_NAME", "空间表名" }, 
    { "ADD_ANOTHER_ROW", "添加另一行"},
    
    { "SEARCH", "搜索"}, 
    { "DESCRIPTION", "说明"}, 
    { "SEARCH_COORDINATE_SYSTEM", "SRID 或坐标系" }, 
    { "SEARCH_SRID_INSTRUCTION", "可基于空间引用 ID (SRID) 或坐标系进行搜索" }, 
    { "SEARCH_SELECT_COORDINATE_SYSTEM", "搜索和选择: 坐标系" }, 
    { "SEARCH_SELECT_SRID", "搜索和选择: 空间引用 ID" }, 
    { "SPATIAL_INSTRUCTION", "指定此列的空间属性。首先请选择与此列中的数据"
                             + "对应的空间引用 ID。对于给定的空间引用 ID, 某些属性是只读属性或被限制"
                             + "为某个范围内的值。" }
    
  };
}
