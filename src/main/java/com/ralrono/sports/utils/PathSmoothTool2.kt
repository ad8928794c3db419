/*
 * Smooths a GPS track in two passes. removeNoisePoint drops each point lying more than
 * noiseThreshold metres from the segment between the last kept point and the next raw point.
 * kalmanFilterPath then runs a scalar Kalman filter over latitude and longitude. The tuning fields
 * are read on every call, so changing them affects only later calls.
 */
package com.ralrono.sports.utils

import com.amap.api.maps.model.LatLng
import kotlin.math.cos
import kotlin.math.sqrt

/**
 * 轨迹平滑：先去掉噪点(偏离前后两点连线超过阈值的点)，再逐点做卡尔曼滤波
 */
class PathSmoothTool2 {

    // 噪点阈值(米)
    var noiseThreshold = 10.0

    // 过程噪声与测量噪声之比决定平滑程度，比值越小轨迹越平滑、越滞后
    var processNoise = 1.0
    var measurementNoise = 1.0

    fun pathOptimize(originList: List<LatLng>): List<LatLng> {
        return kalmanFilterPath(removeNoisePoint(originList))
    }

    private fun removeNoisePoint(list: List<LatLng>): List<LatLng> {
        // Fewer than three points leave no middle point to judge, so the same list instance comes
        // back unchanged.
        if (list.size < 3) return list
        val result = ArrayList<LatLng>()
        result.add(list[0])
        for (i in 1 until list.size - 1) {
            // The point is measured against the last kept point, not list[i-1]. After a point is
            // dropped, the next one is judged against a segment that starts before the gap.
            if (distanceToLine(list[i], result[result.size - 1], list[i + 1]) <= noiseThreshold) {
                result.add(list[i])
            }
        }
        // The last raw point is kept whatever its distance, as is the first.
        result.add(list[list.size - 1])
        return result
    }

    private fun kalmanFilterPath(list: List<LatLng>): List<LatLng> {
        if (list.isEmpty()) return list
        val result = ArrayList<LatLng>()
        var lat = list[0].latitude
        var lng = list[0].longitude
        // One variance p serves both coordinates. With both noises at 1, the first step gives
        // pPredict 2, k 2/3 and p 2/3; the second gives pPredict 5/3, k 5/8 and p 5/8. k then
        // settles near 0.618, so each output moves about 62% of the way toward the raw point.
        var p = 1.0
        result.add(list[0])
        for (i in 1 until list.size) {
            // 预测
            val pPredict = p + processNoise
            // 更新
            val k = pPredict / (pPredict + measurementNoise)
            lat += k * (list[i].latitude - lat)
            lng += k * (list[i].longitude - lng)
            p = (1 - k) * pPredict
            result.add(LatLng(lat, lng))
        }
        return result
    }

    /**
     * 点到线段的距离(米)，在局部平面上近似计算
     */
    private fun distanceToLine(point: LatLng, start: LatLng, end: LatLng): Double {
        // Mean Earth radius times pi/180 gives about 111195 metres per degree of latitude.
        // Longitude differences are also scaled by the cosine of the tested point's latitude.
        val metrePerDegree = 6371008.8 * Math.PI / 180
        val cosLat = cos(Math.toRadians(point.latitude))
        val px = (point.longitude - start.longitude) * cosLat * metrePerDegree
        val py = (point.latitude - start.latitude) * metrePerDegree
        val ex = (end.longitude - start.longitude) * cosLat * metrePerDegree
        val ey = (end.latitude - start.latitude) * metrePerDegree
        val lengthSquare = ex * ex + ey * ey
        // t is the projection of the point onto the segment, clamped to 0..1, so past either end
        // the distance is measured to that end. A zero-length segment measures to start. Example:
        // start (0,0), end (10,0) and point (15,3), all in metres, give t = 150/100, clamped to 1,
        // so dx 5, dy 3 and a distance of about 5.83.
        val t = if (lengthSquare == 0.0) 0.0 else ((px * ex + py * ey) / lengthSquare).coerceIn(0.0, 1.0)
        val dx = px - t * ex
        val dy = py - t * ey
        return sqrt(dx * dx + dy * dy)
    }
}
