package chain

/**
 * The handler chain DateFormatProvider kind 18 builds: five handler singletons, in order, held by a
 * [HandlerChain] that a [ChainProcessor] wraps. No file reads the chain or calls a handler, so they
 * carry no members beyond what that construction needs.
 */
interface ChainHandler

object FirstHandler : ChainHandler
object SecondHandler : ChainHandler
object ThirdHandler : ChainHandler
object FourthHandler : ChainHandler
object FifthHandler : ChainHandler

class HandlerChain(val handlers: List<ChainHandler>)

class ChainProcessor(val chain: HandlerChain)
