package oracle.sysman.wlm.client;

/**
 * What the client knows of a kind of document: the package of its XML schema binding (the JAXB
 * context path) and the key of its schema in the client's properties.
 */
public class WLMDocInfo
{
  public final WLMDocumentType type;
  public final String instancePath;
  public final String schemaKey;

  private WLMDocInfo(WLMDocumentType type, String pkg, String schema)
  {
    this.type = type;
    this.instancePath = "oracle.wlm.schemas." + pkg;
    this.schemaKey = "wlm.schema." + schema;
  }

  public static WLMDocInfo newInstance(WLMDocumentType type)
  {
    switch (type)
    {
      case PolicySet: return new WLMDocInfo(type, "policyset", "policyset");
      case ResourceAllocationSet: return new WLMDocInfo(type, "resallocationset", "rescallocset");
      case ResourceAllocationInput: return new WLMDocInfo(type, "resallocationinput", "rescallocinput");
      case Recommendations: return new WLMDocInfo(type, "recommendations", "recommendations");
      case WhatIfInput: return new WLMDocInfo(type, "whatifinput", "whatifinput");
      case WhatIfOutput: return new WLMDocInfo(type, "whatifoutput", "whatifoutput");
      case Status: return new WLMDocInfo(type, "status", "status");
      case HistoricalData: return new WLMDocInfo(type, "wlmhistdata", "wlmhistdata");
      case Metrics: return new WLMDocInfo(type, "wlmmetrics", "wlmmetrics");
      default: return new WLMDocInfo(type, "classifierset", "classifierset");
    }
  }
}
