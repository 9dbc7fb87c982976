/*
 * Provides geometry for a driver following a route: finding the nearest vertex, stop or segment
 * point, measuring progress as a fraction of total length, and building Bezier arcs and
 * bearing-based destinations. Distances between Location objects are in metres, while
 * nearestPointFrom works in raw degrees. pastFrom uses nearestPathFrom and totalDistanceIn. The
 * bus-stop lookups record matched stops through Storage, and findLastBusStop reads Storage back
 * when nothing is close.
 */
package vn.zenrebex.driver.utils

import android.location.Location
import com.google.android.gms.maps.model.LatLng
import vn.zenrebex.driver.ext.newLocation
import vn.zenrebex.driver.ext.toLocation
import vn.zenrebex.driver.model.KBusStop
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin

object LocationUtil {

    data class NearestItem(var index: Int, var distance: Double, var location: LatLng)

    /**
     * Returns null for an empty list. Because the comparison is strict, ties keep the earlier
     * index.
     */
    fun nearestPathFrom(location: Location, coordinates: List<LatLng>): NearestItem? {
        coordinates.firstOrNull()?.run {
            var item = NearestItem(0, this.toLocation().distanceTo(location).toDouble(), this)
            (1 until coordinates.size).forEach { index ->
                val distance = coordinates[index].toLocation().distanceTo(location).toDouble()
                if (distance < item.distance) {
                    item = NearestItem(index, distance, coordinates[index])
                }
            }
            return item
        }
        return null
    }

    /**
     * The list must not be empty, because first() throws on empty. The loop rechecks index 0,
     * which cannot replace the seed.
     */
    fun nearestBusStop(
        location: Location,
        coordinates: List<KBusStop>,
        distance: Float
    ): KBusStop {
        var nearestBusStop: KBusStop = coordinates.first()
        var minDistance = location.distanceTo(coordinates.first().toLocation())
        (0 until coordinates.size).forEach {
            val tmpDistance = coordinates[it].toLocation().distanceTo(location)
            if (tmpDistance < minDistance) {
                nearestBusStop = coordinates[it]
                minDistance = tmpDistance
            }
        }
        return nearestBusStop
    }

    /**
     * Scans in list order and returns the first stop strictly closer than distance metres,
     * recording it in Storage. Otherwise it falls back to the last stored stop, then the first
     * list stop, and returns null only if both are missing.
     */
    fun findLastBusStop(location: Location, busStops: List<KBusStop>, distance: Int): KBusStop? {
        busStops.forEach { busStop ->
            if (busStop.toLocation().distanceTo(location) < distance) {
                Storage.insertStop(busStop)
                return busStop
            }
        }
        return (Storage.getAllStops()?.lastOrNull() ?: busStops.firstOrNull())
    }

    /**
     * A stop within 200 m counts as reached and is stored. Otherwise the preceding stop in the
     * list is returned. If busStop is first or not in the list, where indexOf gives -1, busStop
     * itself comes back.
     */
    fun findPassedBusStop2(
        busStop: KBusStop,
        location: Location,
        busStops: List<KBusStop>
    ): KBusStop {
        val distance = busStop.toLocation().distanceTo(location)
        if (distance < 200) {
            Storage.insertStop(busStop)
            return busStop
        } else {
            val indexOf = busStops.indexOf(busStop)
            return if (indexOf > 0) busStops[indexOf - 1] else busStop
        }
    }

    /**
     * @param location vị trí hiện tại của tài xế
     * @param coordinates danh sách tọa độ của hành trình
     * @param total tổng độ dài của hành trình
     */
    fun pastFrom(location: Location, coordinates: List<LatLng>, total: Double): Double {
        // The result is the travelled length divided by total. Routes with fewer than two points
        // give 0.0.
        val nearestPoint = nearestPathFrom(location, coordinates)
        return if (coordinates.size > 1 && nearestPoint != null) {
            val passedDistance = when (nearestPoint.index) {
                // The driver is before the first vertex when they are at least as far from vertex
                // 1 as vertex 0 is. This exits pastFrom directly with 0.0.
                0 -> {
                    val location0 = coordinates.first().toLocation()
                    val location1 = coordinates[1].toLocation()
                    if (location.distanceTo(location1) >= location0.distanceTo(location1))
                        return 0.0
                    else
                        location.distanceTo(location0).toDouble()
                }
                // The same test in reverse at the end returns a full 1.0. Otherwise the remaining
                // straight distance is subtracted from total.
                coordinates.lastIndex -> {
                    val location0 = coordinates[coordinates.lastIndex - 1].toLocation()
                    val location1 = coordinates.last().toLocation()
                    if (location.distanceTo(location0) >= location1.distanceTo(location0))
                        return 1.0
                    else
                        total - location.distanceTo(location1)
                }
                else -> {
                    // The closer neighbour picks whether the passed vertex is index-1 or index. The
                    // path length to it and the straight distance from it are then added.
                    val passedIndex =
                        if (coordinates[nearestPoint.index - 1].toLocation()
                                .distanceTo(location) < coordinates[nearestPoint.index + 1].toLocation()
                                .distanceTo(location)
                        ) {
                            nearestPoint.index - 1
                        } else {
                            nearestPoint.index
                        }
                    totalDistanceIn(coordinates, passedIndex + 1) + location.distanceTo(coordinates[passedIndex].toLocation())
                }
            }
            passedDistance / total
        } else
            0.0
    }

    /**
     * endIndex counts vertices and is exclusive, so the segments up to vertex endIndex-1 are
     * summed. Null means the whole path, and 0 or 1 gives 0.0.
     */
    fun totalDistanceIn(coordinates: List<LatLng>, endIndex: Int? = null): Double {
        var distance = 0.0
        (1 until (endIndex ?: coordinates.size)).forEach {
            distance += coordinates[it].toLocation().distanceTo(coordinates[it - 1].toLocation())
        }
        return distance
    }

    /**
     * Projects origin onto segment AB in plain degree space, so the distance returned is in
     * degrees, not metres. uu is the projection parameter, clamped to the endpoints. The index is
     * always 0.
     */
    fun nearestPointFrom(origin: LatLng, pointA: LatLng, pointB: LatLng): NearestItem {
        val nearest: LatLng
        val dx = pointB.longitude - pointA.longitude
        val dy = pointB.latitude - pointA.latitude
        val u = (origin.longitude - pointA.longitude) * dx + (origin.latitude - pointA.latitude) * dy
        val udiv = dx * dx + dy * dy
        val uu = u / udiv

        // For a zero-length segment, udiv is 0 and uu is NaN. NaN fails both comparisons, so the
        // equality check is what picks pointA.
        if (uu < 0 || (pointA.longitude == pointB.longitude && pointA.latitude == pointB.latitude)) {
            nearest = pointA
        } else if (uu > 1) {
            nearest = pointB
        } else {
            nearest = LatLng(pointA.latitude + uu * dy, pointA.longitude + uu * dx)
        }
        val dpx = origin.longitude - nearest.longitude
        val dpy = origin.latitude - nearest.latitude
        val distance = Math.sqrt(dpx * dpx + dpy * dpy)
        return NearestItem(0, distance, nearest)
    }

    /**
     * Keeps the segment projection with the smallest degree distance. It returns null when the
     * polyline has fewer than two points.
     */
    fun nearestPolylineLocation(coordinate: LatLng, polyline: List<LatLng>): LatLng? {
        var lowestDisitance = Double.MAX_VALUE
        var nearestLat: LatLng? = null
        (0 until polyline.lastIndex).forEach { index ->
            val nearestItem =
                nearestPointFrom(coordinate, polyline[index], polyline[index + 1])
            if (nearestItem.distance < lowestDisitance) {
                nearestLat = nearestItem.location
                lowestDisitance = nearestItem.distance
            }
        }
        return nearestLat
    }

    fun centerCoord(departure: Location, arrival: Location) =
        newLocation((departure.latitude + arrival.latitude) / 2, (departure.longitude + arrival.longitude) / 2)

    /**
     * Samples a quadratic Bezier curve from departure to arrival in steps of 0.02 in t, giving
     * about 50 points. The control point is the midpoint, pushed 0.0195 degrees west for
     * near-vertical routes and 0.0195 degrees north otherwise.
     */
    fun curvedLinePath(departure: Location, arrival: Location): List<Location> {
        val list = mutableListOf<Location>()
        val midPoint = centerCoord(departure, arrival)
        if (abs(departure.longitude - arrival.longitude) < 0.0001) {
            midPoint.longitude -= 0.0195
        } else {
            midPoint.latitude += 0.0195
        }
        var t = 0.0
        while (t <= 1.0) {
            val A: Location = departure //starting position
            val B: Location = midPoint  //control point
            val C: Location = arrival   //ending position

            val x: Double =
                ((1 - t).pow(2.0) * A.longitude) + (2 * t * (1 - t) * B.longitude) + t.pow(2.0) * C.longitude
            val y: Double =
                ((1 - t).pow(2.0) * A.latitude) + (2 * t * (1 - t) * B.latitude) + t.pow(2.0) * C.latitude
            list.add(newLocation(y, x))
            t += 0.02
        }

        return list
    }


    /**
     * Uses the spherical destination formula. bearing is in degrees, and distance is in the same
     * unit as Const.EARTH_RADIUS, since both enter only as the ratio distance/radius.
     */
    fun getDestination(target: LatLng, bearing: Double, distance: Double): LatLng {
        val radius = Const.EARTH_RADIUS.toDouble()

        val radianLatitude = Math.toRadians(target.latitude)
        val radianLongitude = Math.toRadians(target.longitude)

        val destinationLatitude = Math.asin(
            sin(radianLatitude) * cos(distance / radius)
                    + cos(radianLatitude) * sin(distance / radius) * cos(Math.toRadians(bearing))
        )
        var atan = Math.atan2(
            sin(Math.toRadians(bearing)) * sin(distance / radius) * cos(radianLatitude),
            cos(distance / radius) - sin(radianLatitude) * sin(destinationLatitude)
        )

        val destinationLongitude = radianLongitude + atan

        return LatLng(Math.toDegrees(destinationLatitude), Math.toDegrees(destinationLongitude))
    }

    /**
     * Gives the population standard deviation, dividing by n. An empty list yields NaN.
     */
    fun calculateStandardDeviation(sd: List<Double>): Double {
        var sum = 0.0
        var standardDeviation = 0.0
        for (num in sd) {
            sum += num
        }
        val mean: Double = sum / sd.size

        for (num in sd) {
            standardDeviation += Math.pow(num - mean, 2.0)
        }
        return Math.sqrt(standardDeviation / sd.size)
    }

    /**
     * Gives the clockwise turn from b2 to b1 in degrees. For example, b1=10 and b2=350 give 20.
     * Inputs in 0..360 give a result in 0 until 360.
     */
    fun compareBearing(b1: Double, b2: Double) = (b1 - b2 + 360) % 360

}
