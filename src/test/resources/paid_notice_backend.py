"""The backend stand-in with one route only tests use: the payment provider's notice that an
order is paid (payment is billing, which answers unpaid everywhere else)."""
import os
import sys

sys.path.insert(0, os.path.join(os.getcwd(), 'stubs', 'backend'))
import server  # noqa: E402


@server.route('POST', '/api/v1/pay/notify', auth=False)
def pay_notify(r):
    o = next((o for o in server.DB['orders'] if o['orderNum'] == server.arg(r, 'orderNum')), None)
    if not o or o['status'] != 0:
        raise server.Fail('no unpaid order with this number')
    server.settle(o)
    return server.ok()


server.main()
