/*
 * Plays spoken voice prompts during a sport session from raw audio resources. Each start command
 * reads the int data_type extra and rebuilds rawList with the clip ids for that event. Every id
 * then becomes an ExoPlayer media source, which is appended to concatenatingMediaSource, and the
 * chain plays once. The player, the data source factory and the concatenating source are created
 * in onCreate and shared by all later commands, and onDestroy stops and releases the player.
 * Distance and pace numbers are spoken by chaining digit clips with ten and hundred clips.
 */
package com.ralrono.sports.service

import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.IBinder
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ConcatenatingMediaSource
import com.google.android.exoplayer2.source.ExtractorMediaSource
import com.google.android.exoplayer2.source.LoopingMediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.RawResourceDataSource
import com.ralrono.appbase.ext.getSpeedTimeArray
import com.ralrono.sports.R
import com.ralrono.sports.utils.AmapUtils
import com.ralrono.sports.utils.SportTagUtils
import me.hgj.mvvmhelper.base.getAppContext

class LocalAudioService : Service() {

    /**
     * A single player is reused for every prompt; each command re-prepares it with the new chain,
     * which replaces whatever was loaded before.
     */
    private var player: SimpleExoPlayer? = null
    private var defaultDataSourceFactory: DefaultDataSourceFactory? = null
    var rawList = mutableListOf<Int>() //音频资源列表
    /**
     * Holds the media sources for the current prompt; every recognised event clears it together
     * with rawList so old clips are not queued again.
     */
    private var concatenatingMediaSource: ConcatenatingMediaSource? = null


    override fun onBind(intent: Intent?): IBinder? {
        TODO("Not yet implemented")
    }

    override fun onCreate() {
        super.onCreate()
        player = ExoPlayerFactory.newSimpleInstance(this, DefaultTrackSelector())
        //根据Uri创建MediaSource  播放不同类型的音频,需要使用对应不同的Factory
        defaultDataSourceFactory = DefaultDataSourceFactory(this, "audio/mpeg")
        concatenatingMediaSource = ConcatenatingMediaSource()
    }

    //开始前台通知
    fun showNotify() {
        // Uses notification id 2000 with the player notification built by AmapUtils; on API 26 and
        // above this runs on every start command.
        startForeground(2000, AmapUtils.buildPlayerNotification(applicationContext))
    }


    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        //8.0及以上需要启动前台通知
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            showNotify()
        }
        // A null intent or missing extras leaves rawList and the source untouched and goes
        // straight to building and playing.
        intent?.let {
            intent.extras?.let { extras ->
                extras.getInt("data_type").let {
                    when (it) {
                        // The start event queues the countdown clip, then the start clip.
                        SportTagUtils.SPORT_EXOPLAYER_START_RUNNING -> { //开始
                            rawList.clear()
                            concatenatingMediaSource?.clear()
                            rawList.add(R.raw.sport_countdown)
                            rawList.add(R.raw.sport_start_running)
                        }
                        // The progress report queues sports_yet, the distance, the kilometre word,
                        // the pace with its minute and second words, and finally come_on.
                        SportTagUtils.SPORT_EXOPLAYER_START_yet -> { //播报
                            // The kilometre count to announce; it defaults to 0 when absent.
                            val kilometer = extras.getInt("SPORT_EXOPLAYER_START_yet_num", 0)
                            rawList.clear()
                            concatenatingMediaSource?.clear()
                            rawList.add(R.raw.sport_sports_yet)

                            // Numbers are spoken with place words: 23 gives two, ten, three, and
                            // 105 gives one, hundred, zero, ten, five. A value of 0, or of 1000 or
                            // more, adds no number clip, only the kilometre word.
                            when {
                                kilometer in 1..9 -> {
                                    rawList.add(getOneUnitNumSound(kilometer))
                                }
                                kilometer in 10..99 -> {
                                    val geKm = kilometer % 10
                                    val shiKm = kilometer / 10 % 10
                                    rawList.add(getOneUnitNumSound(shiKm))
                                    rawList.add(R.raw.sport_ten)
                                    rawList.add(getOneUnitNumSound(geKm))
                                }
                                kilometer in 100..999 -> {
                                    val geKm = kilometer % 10
                                    val shiKm = kilometer / 10 % 10
                                    val baiKm = kilometer / 100 % 10
                                    rawList.add(getOneUnitNumSound(baiKm))
                                    rawList.add(R.raw.sport_hundred)
                                    rawList.add(getOneUnitNumSound(shiKm))
                                    rawList.add(R.raw.sport_ten)
                                    rawList.add(getOneUnitNumSound(geKm))
                                }
//                    千的暂未添加进来
                            }

                            rawList.add(R.raw.sport_kilometer)
                            // getSpeedTimeArray turns the pace text into a list; its first element
                            // is spoken before the minute clip and its second before the second
                            // clip.
                            val timeStr = extras.getString("SPORT_EXOPLAYER_START_speed_num", "0\u203200\u2033")
                            val timeList = timeStr.getSpeedTimeArray()

                            rawList.add(R.raw.sport_new_cur)
                            rawList.add(R.raw.sport_new_pace)
                            // Each pace part follows the same scheme: 0 gives the zero clip, 1 to
                            // 9 gives one digit clip, and 10 to 99 gives the tens digit, ten, then
                            // the units digit, so 12 gives one, ten, two.
                            if (timeList[0] > 0) {
                                if (timeList[0] < 10) {
                                    rawList.add(getOneUnitNumSound(timeList[0]))
                                } else {
                                    rawList.add(getOneUnitNumSound(timeList[0] / 10 % 10))
                                    if (timeList[0] >= 10) {
                                        rawList.add(R.raw.sport_ten)
                                    }
                                    rawList.add(getOneUnitNumSound(timeList[0] % 10))
                                }
                            } else {
                                rawList.add(R.raw.sport_zero)
                            }

                            rawList.add(R.raw.sport_new_minute)
                            if (timeList[1] > 0) {
                                if (timeList[1] < 10) {
                                    rawList.add(getOneUnitNumSound(timeList[1]))
                                } else {
                                    rawList.add(getOneUnitNumSound(timeList[1] / 10 % 10))
                                    if (timeList[1] >= 10) {
                                        rawList.add(R.raw.sport_ten)
                                    }
                                    rawList.add(getOneUnitNumSound(timeList[1] % 10))
                                }
                            } else {
                                rawList.add(R.raw.sport_zero)
                            }

                            rawList.add(R.raw.sport_second)


                            rawList.add(R.raw.sport_come_on)
                        }
                        // Each remaining event queues a single clip after clearing the previous
                        // queue.
                        SportTagUtils.SPORT_EXOPLAYER_PAUSE_RUNNING -> { //暂停
                            rawList.clear()
                            concatenatingMediaSource?.clear()
                            rawList.add(R.raw.sport_pause)
                        }
                        SportTagUtils.SPORT_EXOPLAYER_STOP_RUNNING -> { //结束
                            rawList.clear()
                            concatenatingMediaSource?.clear()
                            rawList.add(R.raw.sport_stop_or_achive)
                        }

                        SportTagUtils.SPORT_EXOPLAYER_CONTINUE_RUNNING -> { //继续开始
                            rawList.clear()
                            concatenatingMediaSource?.clear()
                            rawList.add(R.raw.sport_continue)
                        }
                        SportTagUtils.SPORT_EXOPLAYER_NO_DISTANCE -> {//运动无距离，数据不足
                            rawList.clear()
                            concatenatingMediaSource?.clear()
                            rawList.add(R.raw.sport_no_distance)
                        }
                        SportTagUtils.SPORT_EXOPLAYER_NO_GPS -> { //运动中信号断开,请检查信号
                            rawList.clear()
                            concatenatingMediaSource?.clear()
                            rawList.add(R.raw.sport_no_gps)
                        }
                        SportTagUtils.SPORT_EXOPLAYER_SPORTS_TRANSFINITE -> {//超限,运动无效
                            rawList.clear()
                            concatenatingMediaSource?.clear()
                            rawList.add(R.raw.sports_transfinite)
                        }
                    }
                }
            }
        }

        // Each clip id becomes a raw resource URI. It is opened through RawResourceDataSource to
        // obtain its uri, which ExtractorMediaSource then loads with defaultDataSourceFactory. The
        // probe source is closed once the media source exists.
        var source: RawResourceDataSource
        for (rawId in rawList) { //创建音频源
            source = RawResourceDataSource(getAppContext()).apply {
                val dataSpec = DataSpec(RawResourceDataSource.buildRawResourceUri(rawId))
                try {
                    open(dataSpec)
                } catch (e: Exception) {
                    return@apply
                }
            }
            val mediaSource = ExtractorMediaSource.Factory(defaultDataSourceFactory!!).createMediaSource(source.uri!!)
            source.close()
            concatenatingMediaSource?.addMediaSource(mediaSource)
        }
        val loopingMediaSource = LoopingMediaSource(concatenatingMediaSource!!, 1) //如果只需要循环一次,第二个参数为1

        // playWhenReady is set before prepare, so playback starts as soon as the first clip is
        // ready.
        player?.playWhenReady = true
        player?.prepare(loopingMediaSource)
        return super.onStartCommand(intent, flags, startId)
    }

    /**
     * Maps a single digit 0 to 9 to its spoken clip; any other value maps to the silent clip, so a
     * two-digit argument produces no number sound.
     */
    private fun getOneUnitNumSound(digit: Int) = when (digit) {
        0 -> R.raw.sport_zero
        1 -> R.raw.sport_one
        2 -> R.raw.sport_two
        3 -> R.raw.sport_three
        4 -> R.raw.sport_four
        5 -> R.raw.sport_five
        6 -> R.raw.sport_six
        7 -> R.raw.sport_seven
        8 -> R.raw.sport_eight
        9 -> R.raw.sport_nine
        else -> R.raw.sport_silent
    }


    /**
     * Stops and releases the player to free its resources; it cannot be used afterwards.
     */
    override fun onDestroy() {
        super.onDestroy()
        player?.stop()
        player?.release()
    }
}
