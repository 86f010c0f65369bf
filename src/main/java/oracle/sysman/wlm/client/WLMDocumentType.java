package oracle.sysman.wlm.client;

/**
 * The kinds of workload management documents.
 */
public enum WLMDocumentType
{
  PolicySet, ResourceAllocationSet, ResourceAllocationInput, Recommendations, WhatIfInput, WhatIfOutput, Status,
  HistoricalData, Metrics, ClassifierSet
}
