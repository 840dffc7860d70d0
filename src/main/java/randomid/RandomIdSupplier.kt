package randomid

import kotlin.random.Random as RandomSource

/**
 * 生成不小于 0x10000 的随机 ID。
 */
object RandomIdSupplier : () -> Int{
    /**
     * The range is 0x10000 to 0x10000 + 0x7FFEFFFF = 0x7FFFFFFF, which is Int.MAX_VALUE, so the
     * sum cannot overflow.
     */
    override fun invoke(): Int = (0x10000 + RandomSource.Default.nextInt(0x7FFF0000))
}
