/*
 * Holds Simplified Chinese text for the China locale (zh_CN) under the HASMsg keys;
 * ResourceBundle.getBundle loads it for that locale and falls back to less specific bundles, such
 * as one for plain zh, for keys it lacks.
 */
package oracle.sysman.has.rsc;

import java.util.ListResourceBundle;

public class HASMsg_zh_CN extends ListResourceBundle
{
 public Object[][] getContents()
 {
   return contents;
 }

 /**
  * Read once by ListResourceBundle into a map when a key is first requested; the key order here is
  * only for readability, and any key given twice keeps its last value.
  */
 static final Object[][] contents =
 {
   {"CLUSTER_TYPE", "集群"},
   {"CANCEL_BUTTON", "取消"},
   {"CONTINUE_BUTTON", "继续"},
   {"LOGIN_BUTTON", "登录"},
   {"SPECIFY_CLUSTER_CREDENTIALS", "指定集群身份证明"},
   {"PAGE_REFRESHED", "页刷新"},
   {"REFRESH_BUTTON", "刷新"},

   {"YES", "是"},
   {"NO", "否"},
   {"RETURN", "返回"},
   {"ERROR", "错误"},
   {"VALIDATION_ERROR", "验证错误"},
   {"WARNING", "警告"},
   {"INFORMATION", "信息"},
   {"LOGIN_FAILURE", "登录失败"},
   {"REMOTE_OPERATION_EXCEPTION", "远程操作异常错误"},
   {"COMMUNICATION_EXCEPTION", "通信异常错误"},
   {"IO_EXCEPTION", "I/O 异常错误"},
   {"XML_PARSING_ERROR", "XML 语法分析错误"},
   {"REMOTE_OPERATION_RESULTS", "远程操作结果"},
   {"UNSUPPORTED_XML_VERSION_HEADER", "XML 版本不受支持"},
   {"UNSUPPORTED_XML_VERSION_MSG", "代理正在尝试使用不受支持的 XML 版本与 Enterprise Manager 进行通信。如果代理的版本比 Enterprise Manager 的版本高, 就可能出现这种情况。当前操作已放弃。"},
   {"REMOTE_CLIENT_NULL_HDR", "远程客户机错误"},
   {"REMOTE_CLIENT_NULL_MSG", "远程客户机不可用。"},
   {"SUBMIT_BUTTON", "提交"},
   {"SPECIFY_HOST_CREDENTIALS", "指定主机身份证明"},
   {"BACKEND_COMMAND", "Enterprise Manager 将执行以下命令"},

   {"VIEW", "查看"},
   {"ADD", "添加"},
   {"EDIT", "编辑"},
   {"REMOVE", "删除"},
   {"OK", "确定"},
   {"NOT_APPLICABLE", "N/A"},
   {"NONE", "无"},
   {"SELECT_HOST", "选择主机"},
   {"SAVE", "保存"},
   {"SEARCH", "搜索"},
   {"ADVANCED_SEARCH", "高级搜索"},
   {"SIMPLE_SEARCH", "简单搜索"},
   {"GO", "开始"},
   {"SELECT", "选择行"}
};
}
