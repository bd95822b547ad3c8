package com.lanveria.customer.service.feedback;

/**
 * One connection attempt for the statistics upload (ServiceRequestHelper.submitStatisticsInfo).
 */
public class ConnectionStatistics {
}
